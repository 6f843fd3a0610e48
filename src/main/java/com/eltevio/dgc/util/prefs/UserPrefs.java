package com.eltevio.dgc.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltevio.dgc.MainApplication;

/**
 * The signed-in user, kept in the "user" preferences: "uid" and "login_info".
 */
public class UserPrefs {
    /**
     * Created eagerly and holds no state of its own. Every read goes to the preferences.
     */
    private static final UserPrefs INSTANCE = new UserPrefs();

    public static UserPrefs getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on every call, so values written elsewhere, as AppTest.signIn does, are seen at
     * once.
     */
    private SharedPreferences prefs() {
        return MainApplication.getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    /**
     * The signed-in user's id, "0" when nobody is signed in.
     */
    public String getUserId() {
        return prefs().getString("uid", "0");
    }

    /**
     * null when nobody is signed in.
     */
    public String getLoginInfo() {
        return prefs().getString("login_info", null);
    }
}
