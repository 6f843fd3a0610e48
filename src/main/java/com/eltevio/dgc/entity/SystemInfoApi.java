/*
 * One server page of system messages, with ret and msg inherited from ResultApi. getList is null
 * when the answer carries no list, and each entry exposes only getters.
 */
package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

import java.util.List;

/**
 * 系统消息: one page of system messages. time is in seconds.
 */
public class SystemInfoApi extends ResultApi {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String content;
        private long time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public long getTime() {
            return time;
        }
    }
}
