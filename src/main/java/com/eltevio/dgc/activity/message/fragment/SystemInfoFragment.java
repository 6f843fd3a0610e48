/*
 * Shows the user's system messages in a paged list, taking data first from the HTTP cache and then
 * from the network. initData reads the url argument, builds a per-user cache key and starts the
 * first load with a loading dialog. Later refresh and load-more calls from the base class reload
 * without the dialog. Each load passes its results to SystemInfoSubscriber.
 */
package com.eltevio.dgc.activity.message.fragment;

import android.os.Bundle;
import android.view.View;

import com.eltevio.api.ApiClient;
import com.eltevio.api.RxSchedulers;
import com.eltevio.api.lifecycle.LifecycleEvent;
import com.eltevio.cache.HttpCache;
import com.eltevio.dgc.activity.message.adapter.SystemInfoAdapter;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.util.prefs.UserPrefs;
import com.eltevio.dgc.widget.custom.LoadingDialog;

import ibuger.dgwrjy.R;

import rx.Observable;

/**
 * 系统消息
 */
public class SystemInfoFragment extends SectionListFragment {

    LoadingDialog dialog;
    SystemInfoAdapter adapter;
    private String fullUrl;

    @Override
    public void initView(View view) {
        super.initView(view);
        dialog = new LoadingDialog(getActivity());
        adapter = new SystemInfoAdapter(getActivity());
        listView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            url = getArguments().getString("url");
            // Appending the user id keeps each user's cached messages separate under the same url.
            fullUrl = url + UserPrefs.getInstance().getUserId();
            loadData(true);
        }
    }

    @Override
    public void loadData(boolean showLoading) {
        // concat subscribes to the network request only after the cached source completes, so
        // cached items are emitted first; the whole stream is dropped when the fragment is
        // destroyed.
        Observable.concat(HttpCache.loadCached(showLoading, fullUrl, SystemInfoApi.class),
                createObservable(url))
                .compose(HttpCache.cacheTransformer(refreshing, fullUrl))
                .compose(bindUntilEvent(LifecycleEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(new SystemInfoLoadAction(this, showLoading))
                .subscribe(new SystemInfoSubscriber(this));
    }

    private Observable<SystemInfoApi> createObservable(String url) {
        // The offset is page times 10 with a page size of 10, so page 2 asks for items 20 to 29.
        return ApiClient.getApi().get_user_sys_info_list(UserPrefs.getInstance().getUserId(), getAppContext().getString(R.string.ibg_kind), page * 10, 10);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static SystemInfoFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        SystemInfoFragment systemInfoFragment = new SystemInfoFragment();
        systemInfoFragment.setUserVisibleHint(true);
        systemInfoFragment.setArguments(bundle);
        return systemInfoFragment;
    }
}
