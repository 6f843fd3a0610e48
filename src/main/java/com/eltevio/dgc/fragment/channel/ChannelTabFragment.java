/*
 * Shows channel groups in a swipe-refresh expandable list. initData creates the shared group list
 * and adapter. It then loads groups by zipping the official and custom class requests, each primed
 * with its cached copy, through ChannelZipFunc, and ChannelListSubscriber installs the result.
 * Expanding a group fetches its channels the first time through ChannelDetailSubscriber, except
 * for the followed group, whose channels come from ChannelStore. EventBus events either reload
 * everything or refresh the followed group, and a swipe reloads the groups and clears their loaded
 * flags.
 */
package com.eltevio.dgc.fragment.channel;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.eltevio.api.ApiClient;
import com.eltevio.api.RxSchedulers;
import com.eltevio.cache.HttpCache;
import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.activity.basic.BaseListFragment;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.CustomChannelClass;
import com.eltevio.dgc.entity.OfficialChannelClass;
import com.eltevio.dgc.entity.event.PindaoListEvent;
import com.eltevio.dgc.mvp.ChannelStore;
import com.eltevio.dgc.util.prefs.UserPrefs;
import com.eltevio.dgc.widget.AnimatedExpandableListView;

import ibuger.dgwrjy.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 频道 Tab
 */
public class ChannelTabFragment extends BaseListFragment implements
        SwipeRefreshLayout.OnRefreshListener, ExpandableListView.OnGroupClickListener, ExpandableListView.OnGroupCollapseListener, ExpandableListView.OnGroupExpandListener {

    SwipeRefreshLayout refreshLayout;
    AnimatedExpandableListView expandListView;
    ChannelExpandableAdapter adapter;
    /**
     * Created in initData and shared by reference with the adapter and subscribers, which refill
     * and index it.
     */
    List<OfficialChannelClass.ListBean> groups;
    private String officialUrl;
    private String customUrl;
    /**
     * Cache key of the most recent detail request; loadGroupChannels sets it before the request
     * helpers read it.
     */
    private String detailUrl;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_channel_tab;
    }

    @Override
    public void initView(View view) {
        expandListView = (AnimatedExpandableListView) view.findViewById(R.id.expand_listView);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setColorSchemeColors(MainApplication.color);
        expandListView.setOnGroupExpandListener(this);
        expandListView.setOnGroupCollapseListener(this);
        refreshLayout.setOnRefreshListener(this);
        // Guarded because EventBus rejects registering the same subscriber twice; the fragment is
        // unregistered in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public ListView getListView() {
        return expandListView;
    }

    @Override
    public void initData() {
        groups = new ArrayList<>();
        adapter = new ChannelExpandableAdapter(getActivity(), groups);
        expandListView.setAdapter(adapter);
        String userId = UserPrefs.getInstance().getUserId();
        // The user id prefix keeps each user's cached groups separate.
        officialUrl = userId + "pindao/pindao_api_class";
        customUrl = userId + "pindao/pindao_class_api";
        loadGroups(true);
    }

    private void loadGroups(boolean showLoading) {
        // zip pairs the nth official item with the nth custom item. Each source emits its cached
        // item before its network result, so cached pairs with cached when both caches emit the
        // same number of items.
        Observable.zip(officialRequest(showLoading), customRequest(showLoading), new ChannelZipFunc(this))
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(new ChannelRefreshAction(this))
                .subscribe(new ChannelListSubscriber(this));
    }

    public static ChannelTabFragment newInstance() {
        return new ChannelTabFragment();
    }

    private Observable<OfficialChannelClass> officialRequest(boolean showLoading) {
        return ApiClient.getApi().fetchOfficialChannelClasses().compose(HttpCache.cacheTransformer(true, officialUrl))
                .startWith(HttpCache.loadCached(showLoading, officialUrl, OfficialChannelClass.class));
    }

    private Observable<CustomChannelClass> customRequest(boolean showLoading) {
        return ApiClient.getApi().fetchCustomChannelClasses().compose(HttpCache.cacheTransformer(true, customUrl))
                .startWith(HttpCache.loadCached(showLoading, customUrl, CustomChannelClass.class));
    }

    @Override
    public void onGroupExpand(int i) {
        loadGroupChannels(i);
    }


    @Override
    public void onGroupCollapse(int i) {

    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
        return false;
    }

    private void loadGroupChannels(int i) {
        OfficialChannelClass.ListBean groupBean = groups.get(i);
        // The followed group (type 2) already holds its channels from ChannelStore, so it only
        // redraws and never goes to the network.
        if (groupBean.getType() == 2) {
            adapter.notifyDataSetChanged();
            return;
        }
        // Groups that are already loaded are not fetched again; onRefresh clears this flag.
        if (groupBean.isLoadData()) return;
        // The key ends with the group's k_status so each group caches separately, and it must be
        // set before kindDetailRequest or classDetailRequest reads it.
        detailUrl = UserPrefs.getInstance().getUserId() + "pindao/pindao_api" + groups.get(i).getK_status();
        // Type 0 uses the kind detail endpoint; every other type, such as custom groups (type 1),
        // uses the class-kinds endpoint.
        Observable<ChannelDetail> detailRequest = groupBean.getType() == 0 ? kindDetailRequest(groupBean) : classDetailRequest(groupBean);
        detailRequest.compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(new ChannelLoadingAction(this))
                .subscribe(new ChannelDetailSubscriber(this, i));
    }

    private Observable<ChannelDetail> kindDetailRequest(OfficialChannelClass.ListBean bean) {
        // Both detail requests emit the cached detail first via startWith, so the subscriber may
        // receive a cached result and then a network result.
        return ApiClient.getApi().fetchChannelDetail(0, bean.getKind_cnt(), "kind", bean.getK_status())
                .compose(HttpCache.cacheTransformer(true, detailUrl))
                .startWith(HttpCache.loadCached(true, detailUrl, ChannelDetail.class));
    }

    private Observable<ChannelDetail> classDetailRequest(OfficialChannelClass.ListBean bean) {
        return ApiClient.getApi().fetchChannelClassDetail(0, bean.getKind_cnt(), "class_kinds", bean.getK_status())
                .compose(HttpCache.cacheTransformer(true, detailUrl))
                .startWith(HttpCache.loadCached(true, detailUrl, ChannelDetail.class));
    }

    final void setRefreshing(final boolean refreshing) {
        // Posting to the layout runs the change on the UI thread even when called from a
        // subscriber, and RefreshRunnable tolerates a null layout.
        refreshLayout.post(new RefreshRunnable(this, refreshing));
    }

    private void setGroupsLoaded(boolean isLoadData) {
        if (groups != null) {
            for (OfficialChannelClass.ListBean listBean : groups) {
                listBean.setLoadData(isLoadData);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PindaoListEvent event) {
        switch (event.action) {
            case "pin_dao_load":
                // A load event rebuilds the list and adapter from scratch and reloads the groups
                // with the loading flag set.
                initData();
                break;
            case "pin_dao_upload":
                // This assumes the last group is the followed group. ChannelZipFunc appends that
                // group last only when a user is logged in, so any other last group is left alone.
                if (groups.isEmpty() || groups.get(groups.size() - 1).getType() != 2) break;
                // The followed channels are read again from ChannelStore and the list is redrawn
                // without a network call.
                groups.get(groups.size() - 1).setChannels(ChannelStore.INSTANCE.getFollowedChannels());
                adapter.notifyDataSetChanged();
                break;
        }

    }

    @Override
    public void onRefresh() {
        // Clearing the loaded flags makes the next expansion of each current group fetch its
        // channels again.
        loadGroups(false);
        setGroupsLoaded(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
