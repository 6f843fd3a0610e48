/*
 * Server answer listing official channel categories; each entry also serves as one group of the
 * channel tab. Gson fills name, icon, k_status and kind_cnt from the answer, and the setters let
 * the tab fill in or change any group after parsing. getList returns null when the answer has no
 * list.
 */
package com.eltevio.dgc.entity;

import com.eltevio.db.bean.Channel;
import com.eltevio.dgc.entity.api.ResultApi;

import java.util.List;

/**
 * 官方频道分类. A ListBean is also one group of the channel tab: type 0 official, 1 custom,
 * 2 followed; channels and loadData are filled in by the tab.
 */
public class OfficialChannelClass extends ResultApi {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String icon;
        private String k_status;
        private int kind_cnt;
        /**
         * Stays 0 unless set or present in the JSON, so a parsed group counts as official by
         * default.
         */
        private int type;
        private List<Channel> channels;
        /**
         * Defaults to false, and channels to null, until the tab sets them.
         */
        private boolean loadData;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getK_status() {
            return k_status;
        }

        public void setK_status(String k_status) {
            this.k_status = k_status;
        }

        public int getKind_cnt() {
            return kind_cnt;
        }

        public void setKind_cnt(int kind_cnt) {
            this.kind_cnt = kind_cnt;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<Channel> getChannels() {
            return channels;
        }

        public void setChannels(List<Channel> channels) {
            this.channels = channels;
        }

        public boolean isLoadData() {
            return loadData;
        }

        public void setLoadData(boolean loadData) {
            this.loadData = loadData;
        }
    }
}
