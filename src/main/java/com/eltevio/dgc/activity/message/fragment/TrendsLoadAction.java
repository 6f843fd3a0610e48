package com.eltevio.dgc.activity.message.fragment;

import ibuger.dgwrjy.R;

import rx.functions.Action0;

/**
 * The field named refreshing holds loadData's showLoading flag, not the fragment's refreshing
 * state.
 */
class TrendsLoadAction implements Action0 {
    final boolean refreshing;
    final TrendsListFragment fragment;

    TrendsLoadAction(TrendsListFragment fragment, boolean refreshing) {
        this.fragment = fragment;
        this.refreshing = refreshing;
    }

    @Override
    public void call() {
        // Shows the loading dialog only for loads that asked for it.
        if (refreshing) fragment.dialog.showLoading(fragment.getString(R.string.oc_x_list_view_loading));
    }
}
