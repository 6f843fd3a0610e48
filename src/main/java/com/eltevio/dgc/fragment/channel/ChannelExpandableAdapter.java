/*
 * Adapts a list of channel groups to the animated expandable list. Each group row shows a name, a
 * count, an optional icon, an expand arrow and a divider, and each child row shows one channel
 * with its image and a formatted time. The group list is shared with the fragment, which fills it
 * and calls notifyDataSetChanged; a group whose channels are null counts as having no children.
 * Tapping a child row starts ChannelMainActivity through ChannelClickListener.
 */
package com.eltevio.dgc.fragment.channel;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevio.db.bean.Channel;
import com.eltevio.dgc.UrlHelper;
import com.eltevio.dgc.entity.OfficialChannelClass;
import com.eltevio.dgc.widget.AnimatedExpandableListView;
import com.eltevio.dgc.widget.ShapeImageView;

import ibuger.dgwrjy.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 频道的ExpandableListView适配器
 */
public class ChannelExpandableAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
    /**
     * Package-private so ChannelClickListener can start activities with it.
     */
    Context context;
    /**
     * The same list object the fragment passes in and later clears and refills; the adapter never
     * copies it.
     */
    private List<OfficialChannelClass.ListBean> groups;
    private SimpleDateFormat dateFormat;

    @Override
    public Object getChild(int i, int i1) {
        return getChannel(i, i1);
    }

    @Override
    public Object getGroup(int i) {
        return getGroupBean(i);
    }

    public ChannelExpandableAdapter(Context context, List<OfficialChannelClass.ListBean> groups) {
        this.groups = groups;
        this.context = context;
        // Month-day hour:minute, for example 03-15 09:30, using a fixed Chinese locale.
        dateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.SIMPLIFIED_CHINESE);
    }

    @Override
    public View getChildItemView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {
        ChildViewHolder holder;
        // View holder pattern: new rows are inflated and their child views looked up once, while
        // recycled rows reuse the holder stored in their tag.
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_channel_tab_inner, viewGroup, false);
            holder.icon = (ShapeImageView) convertView.findViewById(R.id.iv_channel_inner_icon);
            holder.title = (TextView) convertView.findViewById(R.id.tv_channel_name);
            holder.desc = (TextView) convertView.findViewById(R.id.tv_info);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Binding is skipped when the group's channels are null, which is also when
        // getChildItemCount reports 0 children.
        if (groups.get(groupPosition).getChannels() != null) {
            final OfficialChannelClass.ListBean groupBean = groups.get(groupPosition);
            Channel channel = groups.get(groupPosition).getChannels().get(childPosition);
            holder.title.setText(channel.getTitle());
            holder.desc.setText(channel.getDesc());
            // Stored times are in seconds and are scaled to milliseconds. The followed group (type
            // 2) shows each channel's create time, and other groups show its last time; a last
            // time of 90 becomes 90000 ms.
            holder.time.setText(dateFormat.format(new Date(groupBean.getType() == 2 ? channel.getCreate_time() * 1000 : channel.getLast_time() * 1000L)));
            // UrlHelper builds the image url from a string resource and the channel's image id.
            String url = UrlHelper.formatUrl(context, R.string.comm_cut_img_url, channel.getImg_id());
            Glide.with(context).load(url).placeholder(R.drawable.dgc_default_100).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.icon);
            // A new listener is set on every bind so that a recycled row opens the channel it
            // currently shows.
            convertView.setOnClickListener(new ChannelClickListener(this, channel));
        }
        return convertView;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    public OfficialChannelClass.ListBean getGroupBean(int position) {
        return groups.get(position);
    }

    public Channel getChannel(int groupPosition, int position) {
        return groups.get(groupPosition).getChannels().get(position);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions, and hasStableIds below reports them as stable.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean isExpand, View convertView, ViewGroup viewGroup) {
        GroupViewHolder holder;
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_channel_parent_tab, viewGroup, false);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_channel_icon);
            holder.name = (TextView) convertView.findViewById(R.id.tv_channel_type);
            holder.count = (TextView) convertView.findViewById(R.id.tv_num);
            holder.arrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
            holder.divider = convertView.findViewById(R.id.line);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        OfficialChannelClass.ListBean listBean = groups.get(i);
        holder.name.setText(listBean.getName());
        holder.count.setText(String.valueOf(listBean.getKind_cnt()));
        // An icon of null or "0" hides the icon view; otherwise the view is made visible again,
        // because a recycled row may have hidden it.
        if (listBean.getIcon() == null || listBean.getIcon().equals("0")) {
            holder.icon.setVisibility(View.GONE);
        } else {
            holder.icon.setVisibility(View.VISIBLE);
            String url = UrlHelper.formatUrl(context, R.string.comm_cut_img_url, listBean.getIcon());
            Glide.with(context).load(url).placeholder(R.drawable.dgc_default_100).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(holder.icon);
        }
        // The arrow is rotated 180 degrees for an expanded group and reset to 0 otherwise, since
        // rows are recycled.
        ViewCompat.setRotation(holder.arrow, isExpand ? 180 : 0);
        // The divider marks the start of each run of groups with the same type: types 0,0,1,2 show
        // it on groups 0, 2 and 3 and hide it on group 1.
        holder.divider.setVisibility((i != 0 && groups.get(i - 1).getType() == listBean.getType()) ? View.GONE : View.VISIBLE);
        return convertView;
    }

    @Override
    public int getChildItemCount(int groupPosition) {
        return groups.get(groupPosition).getChannels() == null ? 0 : groups.get(groupPosition).getChannels().size();
    }


    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    private class GroupViewHolder {
        ImageView icon;
        TextView name;
        TextView count;
        ImageView arrow;
        View divider;
    }

    private class ChildViewHolder {
        ShapeImageView icon;
        TextView title;
        TextView desc;
        TextView time;
    }

}
