/*
 * Shows the fragment's loading dialog when a system message load is subscribed, but only if
 * showLoading was set; initData passes true, while refresh and load-more pass false.
 */
package com.eltevio.dgc.activity.message.fragment;

import ibuger.dgwrjy.R;

import rx.functions.Action0;

/**
 * Runs before a system message load starts.
 */
class SystemInfoLoadAction implements Action0 {
    final boolean showLoading;
    final SystemInfoFragment fragment;

    SystemInfoLoadAction(SystemInfoFragment fragment, boolean showLoading) {
        this.fragment = fragment;
        this.showLoading = showLoading;
    }

    @Override
    public void call() {
        if (showLoading) fragment.dialog.showLoading(fragment.getString(R.string.oc_x_list_view_loading));
    }
}
