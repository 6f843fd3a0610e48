/*
 * Expandable list whose adapter base routes the framework's child calls to two abstract methods.
 * getChildView and getChildrenCount are final, so a subclass supplies children only through the
 * item methods.
 */
package com.eltevio.dgc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView whose adapter gives its children through getChildItemView and
 * getChildItemCount.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {
        public abstract View getChildItemView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        public abstract int getChildItemCount(int groupPosition);

        /**
         * The list asks for a child view here, and the recycled convertView is passed through
         * unchanged.
         */
        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            return getChildItemView(groupPosition, childPosition, isLastChild, convertView, parent);
        }

        /**
         * The forwarded count decides how many child rows the list shows under an expanded group.
         */
        @Override
        public final int getChildrenCount(int groupPosition) {
            return getChildItemCount(groupPosition);
        }
    }
}
