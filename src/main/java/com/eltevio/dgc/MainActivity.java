/*
 * Launcher screen that swaps one fragment into R.id.container for each button. The choices are the
 * channel tab, a trends list fed from either the praise or the feeds URL string, and the system
 * messages list. Each tap builds a new fragment and replaces the one shown, with no back stack
 * entry.
 */
package com.eltevio.dgc;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.eltevio.dgc.activity.message.fragment.SystemInfoFragment;
import com.eltevio.dgc.activity.message.fragment.TrendsListFragment;
import com.eltevio.dgc.fragment.channel.ChannelTabFragment;

import ibuger.dgwrjy.R;

/**
 * 启动页: the channel tab, the praise and general trends, and the system messages, one button each.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_channel).setOnClickListener(this);
        findViewById(R.id.btn_praise).setOnClickListener(this);
        findViewById(R.id.btn_trends).setOnClickListener(this);
        findViewById(R.id.btn_system).setOnClickListener(this);
        // Only on a fresh start; after recreation the fragment manager restores the fragment that
        // was showing.
        if (savedInstanceState == null) show(ChannelTabFragment.newInstance());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_channel) {
            show(ChannelTabFragment.newInstance());
        } else if (id == R.id.btn_praise) {
            show(TrendsListFragment.newInstance(getString(R.string.xn_user_praise_aware_url)));
        } else if (id == R.id.btn_trends) {
            show(TrendsListFragment.newInstance(getString(R.string.xn_user_feeds_url)));
        } else {
            show(SystemInfoFragment.newInstance(getString(R.string.xn_user_sys_info_url)));
        }
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
