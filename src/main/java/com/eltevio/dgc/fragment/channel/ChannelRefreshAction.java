/*
 * Turns on the fragment's refresh spinner when the combined channel group request is subscribed.
 */
package com.eltevio.dgc.fragment.channel;

import rx.functions.Action0;

class ChannelRefreshAction implements Action0 {
    final ChannelTabFragment fragment;
    ChannelRefreshAction(ChannelTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        fragment.setRefreshing(true);
    }
}
