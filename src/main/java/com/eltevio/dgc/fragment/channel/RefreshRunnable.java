/*
 * When run, sets the fragment's swipe-refresh spinner to the stored state; setRefreshing posts it
 * to the layout.
 */
package com.eltevio.dgc.fragment.channel;

class RefreshRunnable implements Runnable {
    final ChannelTabFragment fragment;
    final boolean refreshing;
    RefreshRunnable(ChannelTabFragment fragment, boolean refreshing) {
        this.fragment = fragment;
        this.refreshing = refreshing;
    }

    @Override
    public void run() {
        if (fragment.refreshLayout != null)
            fragment.refreshLayout.setRefreshing(refreshing);
    }
}
