package com.eltevio.dgc.activity.message.fragment;

import com.eltevio.api.ApiError;
import com.eltevio.api.ApiSubscriber;
import com.eltevio.dgc.entity.SystemInfoApi;

/**
 * Puts a page of system messages into the list: a refreshing load replaces the rows, a further
 * page is appended. Every ending closes the loading dialog and stops the list's refresh and load-more.
 */
class SystemInfoSubscriber extends ApiSubscriber {
    final SystemInfoFragment fragment;
    SystemInfoSubscriber(SystemInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        onSystemInfoLoaded((SystemInfoApi) o);
    }

    @Override
    protected void onError(ApiError error) {
        fragment.showToast(error.getErrorMsg());
        // A failure ends the same way as completion, closing the dialog and stopping refresh and
        // load-more.
        onCompleted();
    }

    @Override
    public void onCompleted() {
        fragment.dialog.dismiss();
        fragment.listView.stopRefresh();
        fragment.listView.stopLoadMore();
    }

    public void onSystemInfoLoaded(SystemInfoApi systemInfo) {
        // When ret is false, the rows stay as they were and the server's msg is shown.
        if (systemInfo.isRet()) {
            // Rows are cleared only on a refreshing load. For example, a page of 7 then turns
            // load-more off, while a page of 10 leaves it on.
            if (fragment.refreshing) fragment.adapter.clear();
            fragment.adapter.addAll(systemInfo.getList());
            // Only a full page of 10 can be followed by another.
            fragment.listView.setPullLoadEnable(systemInfo.getList().size() >= 10);
        } else {
            fragment.showToast(systemInfo.getMsg());
        }
    }
}
