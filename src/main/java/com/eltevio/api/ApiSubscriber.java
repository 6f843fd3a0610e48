package com.eltevio.api;

import rx.Subscriber;

/**
 * Hands a failed request to onError(ApiError).
 */
public abstract class ApiSubscriber extends Subscriber<Object> {
    @Override
    public void onError(Throwable e) {
        // Every failure, whatever its Throwable type, arrives wrapped at onError(ApiError).
        onError(new ApiError(e));
    }

    protected abstract void onError(ApiError error);
}
