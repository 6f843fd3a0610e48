/*
 * A BaseFragment that must also hand out its ListView.
 */
package com.eltevio.dgc.activity.basic;

import android.widget.ListView;

public abstract class BaseListFragment extends BaseFragment {
    public abstract ListView getListView();
}
