package com.eltevio.dgc.entity.api;

/**
 * 接口返回结果: carries only success or failure, and the server's message.
 */
public class ResultApi {
    /**
     * False when an answer lacks ret, because Gson leaves a missing boolean at its default.
     */
    private boolean ret;
    private String msg;

    public boolean isRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}
