/*
 * Receives a channel group's detail result, fills that group's child channels and redraws the
 * expandable list. Errors show a toast, and both an error and completion turn off the refresh
 * spinner.
 */
package com.eltevio.dgc.fragment.channel;

import com.eltevio.api.ApiError;
import com.eltevio.api.ApiSubscriber;
import com.eltevio.dgc.entity.ChannelDetail;

import java.util.ArrayList;

class ChannelDetailSubscriber extends ApiSubscriber {
    final ChannelTabFragment fragment;
    /**
     * Index into fragment.groups fixed when the request was made; it refers to the same group only
     * as long as that list hasn't been reloaded.
     */
    final int groupPosition;
    ChannelDetailSubscriber(ChannelTabFragment fragment, int groupPosition) {
        this.fragment = fragment;
        this.groupPosition = groupPosition;
    }

    @Override
    public void onNext(Object o) {
        onDetailLoaded((ChannelDetail) o);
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

    public void onDetailLoaded(ChannelDetail channelDetail) {
        if (channelDetail.isRet()) {
            fragment.groups.get(groupPosition).setLoadData(true);
            fragment.groups.get(groupPosition).setChannels(channelDetail.getList());
        } else {
            fragment.showToast(channelDetail.getMsg());
            fragment.groups.get(groupPosition).setChannels(new ArrayList<>());
        }
        fragment.adapter.notifyDataSetChanged();
    }
}
