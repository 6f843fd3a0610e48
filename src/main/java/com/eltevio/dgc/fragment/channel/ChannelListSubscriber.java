/*
 * Receives the merged group list from ChannelZipFunc and installs it in the fragment in place of
 * the old groups. Errors show a toast, and either an error or completion stops the spinner.
 */
package com.eltevio.dgc.fragment.channel;

import com.eltevio.api.ApiError;
import com.eltevio.api.ApiSubscriber;
import com.eltevio.dgc.entity.OfficialChannelClass;
import com.eltevio.dgc.util.prefs.UserPrefs;

import java.util.List;

class ChannelListSubscriber extends ApiSubscriber {
    final ChannelTabFragment fragment;
    ChannelListSubscriber(ChannelTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        onGroupsLoaded((List<OfficialChannelClass.ListBean>) o);
    }

    @Override
    protected void onError(ApiError error) {
        fragment.showToast(error.getErrorMsg());
        fragment.setRefreshing(false);
    }

    @Override
    public void onCompleted() {
        fragment.setRefreshing(false);
    }

    public void onGroupsLoaded(List<OfficialChannelClass.ListBean> listBeans) {
        // An empty list, which ChannelZipFunc returns when the official result fails, leaves the
        // current groups on screen.
        if (!listBeans.isEmpty()) {
            fragment.groups.clear();
            fragment.groups.addAll(listBeans);
            if (UserPrefs.getInstance().getLoginInfo() != null) {
                //展开收藏列表
                fragment.expandListView.expandGroup(fragment.groups.size() - 1);
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
