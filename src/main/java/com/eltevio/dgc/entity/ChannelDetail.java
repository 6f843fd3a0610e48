/*
 * Server answer: ret and msg from ResultApi plus one category's channels; getList is null without
 * a list.
 */
package com.eltevio.dgc.entity;

import com.eltevio.db.bean.Channel;
import com.eltevio.dgc.entity.api.ResultApi;

import java.util.List;

/**
 * 一个频道分类下的频道
 */
public class ChannelDetail extends ResultApi {
    private List<Channel> list;

    public List<Channel> getList() {
        return list;
    }
}
