package com.eltevio.api;

/**
 * A request that failed before the server gave an answer.
 */
public class ApiError {
    private final String errorMsg;

    /**
     * Only the message is kept and the throwable is dropped. A throwable without a message leaves
     * the text ending in "null".
     */
    public ApiError(Throwable throwable) {
        errorMsg = "网络请求失败: " + throwable.getMessage();
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
