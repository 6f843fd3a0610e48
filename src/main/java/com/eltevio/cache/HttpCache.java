package com.eltevio.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltevio.dgc.MainApplication;
import com.google.gson.Gson;

import rx.Observable;
import rx.functions.Action1;

/**
 * Keeps the last answer of a request under a key, so a screen can show it before the server
 * answers again.
 */
public class HttpCache {
    private static final Gson GSON = new Gson();

    /**
     * A single private file, "http_cache", holds every key.
     */
    private static SharedPreferences prefs() {
        return MainApplication.getContext().getSharedPreferences("http_cache", Context.MODE_PRIVATE);
    }

    /**
     * Emits the copy stored under key; nothing when load is false or nothing is stored.
     */
    public static <T> Observable<T> loadCached(boolean load, String key, Class<T> clazz) {
        // When load is false, the preferences are not read at all.
        String json = load ? prefs().getString(key, null) : null;
        // Observable.just takes its value eagerly, so fromJson runs now rather than on subscribe.
        // A malformed stored copy throws at this call.
        return json == null ? Observable.<T>empty() : Observable.just(GSON.fromJson(json, clazz));
    }

    /**
     * Stores each answer that passes under key when save is true.
     */
    public static <T> Observable.Transformer<T, T> cacheTransformer(final boolean save, final String key) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return !save ? observable : observable.doOnNext(new Action1<T>() {
                    @Override
                    public void call(T answer) {
                        // apply writes in the background. Each answer overwrites the one before
                        // under key, so only the latest survives.
                        prefs().edit().putString(key, GSON.toJson(answer)).apply();
                    }
                });
            }
        };
    }
}
