package com.eltevio.dgc;

import android.content.Context;

public class UrlHelper {
    /**
     * The address of string resource urlRes, with id in place of its %s.
     */
    public static String formatUrl(Context context, int urlRes, String id) {
        // A resource without %s comes back unchanged, and id is ignored.
        return context.getString(urlRes, id);
    }
}
