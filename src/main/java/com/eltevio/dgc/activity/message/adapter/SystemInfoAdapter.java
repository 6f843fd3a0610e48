/*
 * Array adapter that draws each system message row from item_system_info. It reuses recycled rows
 * and formats the seconds timestamp as month-day hour:minute.
 */
package com.eltevio.dgc.activity.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.eltevio.dgc.entity.SystemInfoApi;

import ibuger.dgwrjy.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 系统消息适配器: title, text and time of each message.
 */
public class SystemInfoAdapter extends ArrayAdapter<SystemInfoApi.ListBean> {
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.SIMPLIFIED_CHINESE);

    public SystemInfoAdapter(Context context) {
        super(context, R.layout.item_system_info);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate only when the list offers no recycled row; all three fields are set below either
        // way, so no stale text remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_system_info, parent, false);
        }
        // The time is in seconds, so it is multiplied by 1000L into milliseconds: 1700000000
        // becomes 1700000000000. It is shown as "MM-dd HH:mm" in the default time zone, with no
        // year.
        SystemInfoApi.ListBean item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_sys_title)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_sys_content)).setText(item.getContent());
        ((TextView) convertView.findViewById(R.id.tv_sys_time)).setText(dateFormat.format(new Date(item.getTime() * 1000L)));
        return convertView;
    }
}
