package com.eltevio.dgc.entity.event;

/**
 * 频道列表事件: action "pin_dao_load" reloads the channel tab, "pin_dao_upload" refreshes its
 * followed group.
 */
public class PindaoListEvent {
    /**
     * Set once in the constructor and read directly, with no getter.
     */
    public final String action;

    public PindaoListEvent(String action) {
        this.action = action;
    }
}
