/*
 * Base for paged list fragments. It connects the section list view's pull-to-refresh and load-more
 * gestures to a page counter and a refreshing flag, then passes the actual loading to a subclass's
 * loadData. A refresh goes back to page 0, and load-more moves forward one page.
 */
package com.eltevio.dgc.activity.message.fragment;

import android.view.View;

import com.eltevio.dgc.activity.basic.BaseFragment;
import com.waychel.tools.widget.listview.XListView;

import ibuger.dgwrjy.R;

public abstract class SectionListFragment extends BaseFragment implements XListView.XListViewListener {
    protected XListView listView;
    /**
     * Zero-based page index that subclasses turn into a request offset.
     */
    public int page = 0;

    public String url;
    /**
     * True while reloading the first page after a refresh, false while appending a later page from
     * load-more.
     */
    public boolean refreshing = true;

    @Override
    public void initView(View view) {
        listView = (XListView) view.findViewById(R.id.section_list_view);
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_section;
    }

    @Override
    public void onRefresh() {
        page = 0;
        refreshing = true;
        listView.setPullLoadEnable(false);
        loadData(false);
    }

    @Override
    public void onLoadMore() {
        page++;
        refreshing = false;
        loadData(false);
    }

    /**
     * 设置分页
     *
     * @param page
     */
    public void setPage(int page) {
        this.page = page;
    }

    public abstract void loadData(boolean showLoading);
}
