/*
 * Array adapter that draws each trends row from item_trends, reusing recycled rows. The user name
 * and content are shown as given, and the seconds timestamp is formatted as month-day hour:minute.
 */
package com.eltevio.dgc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.eltevio.dgc.entity.TrendsInfo;

import ibuger.dgwrjy.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 动态列表适配器: who, what they wrote, and when.
 */
public class TrendsAdapter extends ArrayAdapter<TrendsInfo.ListBean> {
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.SIMPLIFIED_CHINESE);

    public TrendsAdapter(Context context) {
        super(context, R.layout.item_trends);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate only when no recycled row is offered; every field is overwritten below, so a
        // reused row keeps no old text.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_trends, parent, false);
        }
        // time is in seconds, so it is multiplied by 1000L, as a long, into milliseconds:
        // 1600000000 becomes 1600000000000. It is then shown as "MM-dd HH:mm" in the default time
        // zone.
        TrendsInfo.ListBean item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_trends_name)).setText(item.getUser_name());
        ((TextView) convertView.findViewById(R.id.tv_trends_content)).setText(item.getContent());
        ((TextView) convertView.findViewById(R.id.tv_trends_time)).setText(dateFormat.format(new Date(item.getTime() * 1000L)));
        return convertView;
    }
}
