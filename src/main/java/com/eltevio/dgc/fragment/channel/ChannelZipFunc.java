/*
 * Merges the official group list, the user's custom groups and, for a logged-in user, a followed
 * group into one list for the channel tab. Custom groups are appended as type 1, and the followed
 * group goes last as type 2; ChannelListSubscriber and the fragment's event handler rely on that
 * position.
 */
package com.eltevio.dgc.fragment.channel;

import com.eltevio.db.bean.Channel;
import com.eltevio.dgc.entity.CustomChannelClass;
import com.eltevio.dgc.entity.OfficialChannelClass;
import com.eltevio.dgc.mvp.ChannelStore;
import com.eltevio.dgc.util.prefs.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func2;

class ChannelZipFunc implements Func2<OfficialChannelClass, CustomChannelClass, List<OfficialChannelClass.ListBean>> {
    final ChannelTabFragment fragment;
    ChannelZipFunc(ChannelTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<OfficialChannelClass.ListBean> call(OfficialChannelClass listResult, CustomChannelClass customListResult) {
        // A failed official result discards everything, even a good custom result, and yields an
        // empty list.
        if (!listResult.isRet()) return new ArrayList<>();
        //用户自定义数据与核心数据合并
        if (customListResult.isRet()) {
            for (CustomChannelClass.ListBean customBean : customListResult.getList()) {
                OfficialChannelClass.ListBean customGroup = new OfficialChannelClass.ListBean();
                customGroup.setIcon(customBean.getImg_id());
                customGroup.setK_status(customBean.getClass_id());
                customGroup.setKind_cnt(customBean.getKind_cnt());
                customGroup.setName(customBean.getClass_name());
                customGroup.setType(1);
                // Groups are added to the official result's own list, which is then returned.
                listResult.getList().add(customGroup);
            }
        }
        //内存存储自己订阅的频道
        if (UserPrefs.getInstance().getLoginInfo() != null) {
            OfficialChannelClass.ListBean followedGroup = new OfficialChannelClass.ListBean();
            followedGroup.setType(2);
            followedGroup.setName("关注");
            List<Channel> channelList = ChannelStore.INSTANCE.getFollowedChannels();
            followedGroup.setChannels(channelList);
            // The row count equals the number of followed channels. For example, 3 official
            // groups, 2 custom groups and a login give 6 groups, with the followed group at index
            // 5.
            followedGroup.setKind_cnt(channelList.size());
            listResult.getList().add(followedGroup);
        }
        return listResult.getList();
    }
}
