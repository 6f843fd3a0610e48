/*
 * Turns on the fragment's refresh spinner when a group's channel detail request is subscribed.
 */
package com.eltevio.dgc.fragment.channel;

import rx.functions.Action0;

class ChannelLoadingAction implements Action0 {
    final ChannelTabFragment fragment;
    ChannelLoadingAction(ChannelTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        fragment.setRefreshing(true);
    }
}
