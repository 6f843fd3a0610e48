package com.eltevio.dgc.mvp;

import com.eltevio.db.bean.Channel;

import java.util.ArrayList;
import java.util.List;

/**
 * The channels the user follows, in memory.
 */
public enum ChannelStore {
    INSTANCE;

    /**
     * One shared, unsynchronized list that callers change in place. AppTest clears it before every
     * test.
     */
    private final List<Channel> followedChannels = new ArrayList<>();

    public List<Channel> getFollowedChannels() {
        return followedChannels;
    }
}
