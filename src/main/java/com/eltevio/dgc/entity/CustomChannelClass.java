/*
 * Server answer listing custom channel categories, each with an id, a name, an image id and a kind
 * count. Gson fills these read-only fields, and getList returns null when the answer carries no
 * list.
 */
package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

import java.util.List;

/**
 * 自定义频道分类
 */
public class CustomChannelClass extends ResultApi {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String class_id;
        private String class_name;
        private String img_id;
        private int kind_cnt;

        public String getClass_id() {
            return class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getImg_id() {
            return img_id;
        }

        public int getKind_cnt() {
            return kind_cnt;
        }
    }
}
