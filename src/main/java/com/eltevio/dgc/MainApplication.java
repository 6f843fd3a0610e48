package com.eltevio.dgc;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;

public class MainApplication extends Application {
    /**
     * The app's theme colour, used by the swipe refresh spinner.
     */
    public static int color = Color.rgb(33, 150, 243);
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until this runs, so static users such as ApiClient and the
        // preference helpers must run after the application starts.
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
