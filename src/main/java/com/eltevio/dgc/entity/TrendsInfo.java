/*
 * One server page of trends, with ret and msg inherited from ResultApi. getList returns null when
 * the answer has no list, and each entry offers only getters for name, content and time.
 */
package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

import java.util.List;

/**
 * 动态: one page of trends or praise alerts. time is in seconds.
 */
public class TrendsInfo extends ResultApi {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String user_name;
        private String content;
        private long time;

        public String getUser_name() {
            return user_name;
        }

        public String getContent() {
            return content;
        }

        public long getTime() {
            return time;
        }
    }
}
