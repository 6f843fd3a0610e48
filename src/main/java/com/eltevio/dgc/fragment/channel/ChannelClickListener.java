/*
 * Opens ChannelMainActivity for the tapped channel row, passing along the channel object, a source
 * marker and a kind id.
 */
package com.eltevio.dgc.fragment.channel;

import android.content.Intent;
import android.view.View;

import com.eltevio.db.bean.Channel;
import com.eltevio.dgc.channel.main.ChannelMainActivity;

class ChannelClickListener implements View.OnClickListener {
    final Channel channel;
    final ChannelExpandableAdapter adapter;

    ChannelClickListener(ChannelExpandableAdapter adapter, Channel channel) {
        this.adapter = adapter;
        this.channel = channel;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("from", "_section_fragment");
        // The kind id extra falls back to getKind_id only when getId is null.
        intent.putExtra("kind_id", channel.getId() == null ? channel.getKind_id() : channel.getId());
        intent.putExtra("data", channel);
        // Uses the adapter's package-private context to build and start the intent.
        intent.setClass(adapter.context, ChannelMainActivity.class);
        adapter.context.startActivity(intent);
    }
}
