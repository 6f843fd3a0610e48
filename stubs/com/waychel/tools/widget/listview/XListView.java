/*
 * Stand-in for the XListView library (a ListView with pull refresh and load more), which no
 * package registry serves: a pull down from the top row calls onRefresh, a pull up at the last
 * row calls onLoadMore, each only while enabled and not already running.
 */
package com.waychel.tools.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class XListView extends ListView {
    private static final int PULL_DISTANCE = 100;
    private boolean pullRefreshEnable;
    private boolean pullLoadEnable;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    private XListViewListener listener;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void setXListViewListener(XListViewListener listener) {
        this.listener = listener;
    }

    public void stopRefresh() {
        refreshing = false;
    }

    public void stopLoadMore() {
        loadingMore = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && listener != null) {
            float pulled = ev.getY() - downY;
            if (pulled > PULL_DISTANCE && pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0) {
                refreshing = true;
                listener.onRefresh();
            } else if (-pulled > PULL_DISTANCE && pullLoadEnable && !loadingMore && getLastVisiblePosition() >= getCount() - 1) {
                loadingMore = true;
                listener.onLoadMore();
            }
        }
        return super.onTouchEvent(ev);
    }

    public interface XListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
