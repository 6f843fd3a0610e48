/*
 * Base for Robolectric tests. Before each test it reuses one TestServer at the app's api_base_url
 * and clears its recorded requests and the followed channels; after each test it tears down every
 * activity that launch() started. Helpers sign a user in through the same "user" preferences
 * UserPrefs reads, format times as the rows do, and poll the main looper until a text shows before
 * tapping it.
 */
package com.eltevio.dgc;

import android.view.View;

import com.eltevio.dgc.mvp.ChannelStore;

import ibuger.dgwrjy.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertTrue;

/**
 * Starts the launcher against a TestServer, as the app starts, and looks at what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static TestServer sharedServer;
    protected TestServer server;
    protected MainActivity activity;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Created on the first test and kept in a static field for later ones. Its requests and
        // the in-memory ChannelStore are cleared, since both outlive a single test.
        if (sharedServer == null) sharedServer = new TestServer(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
        server = sharedServer;
        server.requests.clear();
        ChannelStore.INSTANCE.getFollowedChannels().clear();
    }

    @After
    public void destroyActivities() {
        // The gate is counted down before the activities are paused, stopped and destroyed in the
        // order they were launched.
        server.gate.countDown();
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
    }

    protected MainActivity launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        return activity = controller.get();
    }

    protected void signIn(String uid) {
        // Writes uid and login_info where UserPrefs reads them: signIn("7") stores uid "7" and
        // login_info {'uid':'7'}. commit writes at once, so the next launch sees the signed-in
        // user.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit()
                .putString("uid", uid).putString("login_info", "{'uid':'" + uid + "'}").commit();
    }

    /** A time in seconds as the rows show it. */
    protected static String time(long seconds) {
        // Uses the adapters' pattern, so time(s) gives exactly the text a row shows for s seconds.
        return new SimpleDateFormat("MM-dd HH:mm", Locale.SIMPLIFIED_CHINESE).format(new Date(seconds * 1000));
    }

    protected View screen() {
        return activity.getWindow().getDecorView();
    }

    protected View waitShown(String text) throws Exception {
        assertTrue("shows " + text, Screen.waitFor(() -> Screen.find(screen(), text) != null));
        return Screen.find(screen(), text);
    }

    protected void waitUntil(Callable<Boolean> condition) throws Exception {
        assertTrue(Screen.waitFor(condition));
    }

    protected void tap(String text) throws Exception {
        waitShown(text);
        assertTrue(Screen.tap(screen(), text));
        Screen.idle(50);
    }
}
