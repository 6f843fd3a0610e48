/*
 * Shows the title of the Channel passed in the Intent as its only view.
 */
package com.eltevio.dgc.channel.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.eltevio.db.bean.Channel;

/**
 * 频道主页: shows the channel passed as "data".
 */
public class ChannelMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        // Needs a Channel under "data"; a missing extra makes getSerializableExtra return null.
        title.setText(((Channel) getIntent().getSerializableExtra("data")).getTitle());
        setContentView(title);
    }
}
