/*
 * Shows the user's activity trends in a paged list, loading cached data first and then the network
 * result. initData takes the url argument, and an empty url only shows a failure toast, so nothing
 * loads. Otherwise it builds a per-user cache key and runs the first load with a loading dialog.
 * The url also picks the endpoint: the praise-aware url selects thumbs-up trends, and any other
 * url selects all trends.
 */
package com.eltevio.dgc.activity.message.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.eltevio.api.ApiClient;
import com.eltevio.api.RxSchedulers;
import com.eltevio.api.lifecycle.LifecycleEvent;
import com.eltevio.cache.HttpCache;
import com.eltevio.dgc.adapter.TrendsAdapter;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.util.prefs.UserPrefs;
import com.eltevio.dgc.widget.custom.LoadingDialog;

import ibuger.dgwrjy.R;

import rx.Observable;

/**
 * 动态列表
 */
public class TrendsListFragment extends SectionListFragment {
    TrendsAdapter adapter;
    LoadingDialog dialog;
    private String fullUrl;

    @Override
    public void initView(View view) {
        super.initView(view);
        dialog = new LoadingDialog(getActivity());
        adapter = new TrendsAdapter(getActivity());
        listView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            url = getArguments().getString("url");
            if (TextUtils.isEmpty(url)) {
                showToast("获取数据失败");
            } else {
                // The user id suffix gives each user a separate cache entry for the same url.
                fullUrl = url + UserPrefs.getInstance().getUserId();
                loadData(true);
            }
        }
    }

    @Override
    public void loadData(boolean showLoading) {
        // Cached items come through concat before the network request is subscribed, and the base
        // class's refreshing flag goes to the cache transformer together with the cache key.
        Observable.concat(HttpCache.loadCached(showLoading, fullUrl, TrendsInfo.class),
                createObservable(url))
                .compose(HttpCache.cacheTransformer(refreshing, fullUrl))
                .compose(bindUntilEvent(LifecycleEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(new TrendsLoadAction(this, showLoading))
                .subscribe(new TrendsSubscriber(this));
    }

    private Observable<TrendsInfo> createObservable(String url) {
        // An exact match against the string resource decides the endpoint; the offset is page
        // times 10, so page 1 requests items 10 to 19.
        if (url.equals(getString(R.string.xn_user_praise_aware_url))) {
            return ApiClient.getApi().get_aw_thumbs_up_trends(UserPrefs.getInstance().getUserId(), page * 10, 10);
        } else {
            return ApiClient.getApi().get_aw_all_trends(UserPrefs.getInstance().getUserId(), page * 10, 10);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static TrendsListFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        TrendsListFragment trendsListFragment = new TrendsListFragment();
        trendsListFragment.setUserVisibleHint(true);
        trendsListFragment.setArguments(bundle);
        return trendsListFragment;
    }
}
