/*
 * Server data for one channel, filled by Gson and read only through getters. It is Serializable so
 * it can travel as an Intent extra, which is how ChannelMainActivity reads it under "data".
 */
package com.eltevio.db.bean;

import java.io.Serializable;

/**
 * 频道. Times are in seconds.
 */
public class Channel implements Serializable {
    private String id;
    private String kind_id;
    private String title;
    private String desc;
    private String img_id;
    private long create_time;
    private long last_time;

    public String getId() {
        return id;
    }

    public String getKind_id() {
        return kind_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg_id() {
        return img_id;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getLast_time() {
        return last_time;
    }
}
