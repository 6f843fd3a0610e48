package com.eltevio.dgc.activity.message.fragment;

import com.eltevio.api.ApiError;
import com.eltevio.api.ApiSubscriber;
import com.eltevio.dgc.entity.TrendsInfo;

/**
 * Puts a page of trends into the list: a refreshing load replaces the rows, a further page is
 * appended. Every ending closes the loading dialog and stops the list's refresh and load-more.
 */
class TrendsSubscriber extends ApiSubscriber {
    final TrendsListFragment fragment;
    TrendsSubscriber(TrendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        onTrendsLoaded((TrendsInfo) o);
    }

    @Override
    protected void onError(ApiError error) {
        fragment.showToast(error.getErrorMsg());
        // Calls onCompleted itself, so an error also closes the dialog and stops the list.
        onCompleted();
    }

    @Override
    public void onCompleted() {
        fragment.dialog.dismiss();
        fragment.listView.stopRefresh();
        fragment.listView.stopLoadMore();
    }

    public void onTrendsLoaded(TrendsInfo trendsInfo) {
        // When ret is false, nothing in the list changes and only the server's msg is toasted.
        if (trendsInfo.isRet()) {
            // Clearing happens only when refreshing, otherwise the page is appended. A page of 4
            // then turns load-more off, and 10 keeps it on.
            if (fragment.refreshing) fragment.adapter.clear();
            fragment.adapter.addAll(trendsInfo.getList());
            // Only a full page of 10 can be followed by another.
            fragment.listView.setPullLoadEnable(trendsInfo.getList().size() >= 10);
        } else {
            fragment.showToast(trendsInfo.getMsg());
        }
    }
}
