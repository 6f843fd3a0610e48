/*
 * Tests the three message lists opened from the launcher against the test server, whose answer
 * pages through total items for each uid. A test launches and taps a button, or swaps in a
 * fragment. It then waits for rows, toasts or the loading dialog and checks the begin, plen and
 * uid fields the app sent. pull drives refresh and load more through touch events. Changing total
 * between steps changes what the next request gets back.
 */
package com.eltevio.dgc.activity.message.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import com.eltevio.dgc.AppTest;
import com.eltevio.dgc.Screen;

import ibuger.dgwrjy.R;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

public class MessageListsTest extends AppTest {
    /** How many items the server holds for each user; null answers with an HTTP 500. */
    Integer total = 13;

    @Before
    public void answerPages() {
        // Every pindao/ request gets a refusal, so only the list requests receive pages.
        server.answer = request -> {
            if (request.get("action").startsWith("pindao/")) return "{'ret':false,'msg':'-'}";
            if (total == null) return null;
            // A negative total gives a refusal, and the app shows its msg as a toast.
            if (total < 0) return "{'ret':false,'msg':'没有权限'}";
            StringBuilder list = new StringBuilder();
            int begin = Integer.parseInt(request.get("begin"));
            // Serves items begin up to the smaller of total and begin+plen. Example: total 13,
            // begin 10, plen 10 gives items 10 to 12. A begin at or past total gives an empty
            // list. Names carry the uid, such as 用户0-3, so one user's page can be told from
            // another's.
            for (int i = begin; i < Math.min(total, begin + Integer.parseInt(request.get("plen"))); i++) {
                list.append(i > begin ? "," : "").append("{'user_name':'用户").append(request.get("uid")).append('-').append(i)
                        .append("','title':'标题").append(i).append("','content':'内容").append(i).append("','time':1765526400}");
            }
            return "{'ret':true,'list':[" + list + "]}";
        };
    }

    ListView list() {
        return (ListView) activity.findViewById(R.id.section_list_view);
    }

    /** Taps button on the launcher, waits for the first row and gives the request it made. */
    Map<String, String> open(String button, String action, String firstRow) throws Exception {
        launch();
        tap(button);
        waitShown(firstRow);
        // The first row can appear while the loading dialog is still up, so this also waits for
        // the dialog to close.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        List<Map<String, String>> requests = server.requests(action);
        // Exactly one request of that action, so opening a list fetches its first page only once.
        assertEquals(1, requests.size());
        return requests.get(0);
    }

    /** A finger pulling the list down from its top (refresh) or up from its last row (load more). */
    void pull(boolean down) throws Exception {
        ListView list = list();
        // Puts the wanted row in view: the top row for refresh, the last row for load more.
        list.setSelection(down ? 0 : list.getCount() - 1);
        Screen.idle(100);
        long now = SystemClock.uptimeMillis();
        // The pair makes a 200-pixel drag down (y 200 to 400) or up (200 to 0), well past the
        // list's 100-pixel pull distance, with no move events between.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 100, down ? 400 : 0, 0));
        // Gives the callback, the request and the redraw time to run.
        Screen.idle(300);
    }

    @Test
    public void praiseTrendsShowTheFirstPage() throws Exception {
        Map<String, String> request = open("点赞", "c/user_praise_aware", "用户0-0");
        assertEquals("0", request.get("uid"));
        assertEquals("0", request.get("begin"));
        assertEquals("10", request.get("plen"));
        waitShown("内容0");
        waitShown(time(1765526400));
        // The loading dialog stays the latest dialog, so its message can be read after it closes.
        assertEquals("正在加载…", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    @Test
    public void generalTrendsShowTheFirstPage() throws Exception {
        assertEquals("0", open("动态", "c/user_feeds_sec", "用户0-0").get("begin"));
    }

    @Test
    public void systemMessagesShowTheFirstPage() throws Exception {
        Map<String, String> request = open("系统消息", "sys_info/user_sys_info_list", "标题0");
        assertEquals("ibuger_dgwrjy", request.get("app_kind"));
        assertEquals("0", request.get("uid"));
        assertEquals("10", request.get("plen"));
    }

    @Test
    public void anEmptyUrlOnlySaysItFailed() throws Exception {
        launch();
        // Swaps in a trends fragment whose url is empty.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, TrendsListFragment.newInstance("")).commitNow();
        Screen.idle(300);
        assertEquals("获取数据失败", ShadowToast.getTextOfLatestToast());
        // No list request is sent; only pindao/ requests may have been recorded.
        assertTrue(server.requests.stream().allMatch(r -> r.get("action").startsWith("pindao/")));
    }

    @Test
    public void loadMoreAppendsTheNextFullPageAndRefreshStartsAgain() throws Exception {
        open("动态", "c/user_feeds_sec", "用户0-0");
        // The first page holds plen 10 of the 13 items.
        assertEquals(10, list().getCount());
        pull(false);
        // Load more asks from begin 10 and receives the last 3 items, making 13 rows.
        waitUntil(() -> list().getCount() == 13);
        assertEquals("10", server.requests("c/user_feeds_sec").get(1).get("begin"));
        pull(false);
        // That page was shorter than 10, so another pull sends nothing.
        assertEquals(2, server.requests("c/user_feeds_sec").size());

        // With total 4, a refresh asks again from begin 0, and its 4 rows replace the list.
        total = 4;
        pull(true);
        waitUntil(() -> list().getCount() == 4);
        // That short page also ends load more, so the later pull sends no fourth request.
        assertEquals("0", server.requests("c/user_feeds_sec").get(2).get("begin"));
        pull(false);
        assertEquals(3, server.requests("c/user_feeds_sec").size());
    }

    @Test
    public void aRefusalOrAFailureShowsAToastAndEndsTheLoad() throws Exception {
        // Total -1 turns the system-message request into a refusal, whose msg becomes the toast.
        total = -1;
        launch();
        tap("系统消息");
        waitUntil(() -> "没有权限".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        // Null makes the server answer 500. The failed refresh shows a toast starting with 网络请求失败.
        total = null;
        pull(true);
        waitUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("网络请求失败"));
        // The list stays empty after the failure.
        assertEquals(0, list().getCount());
        // With pages back, a further refresh still fires, so each failure ended its load; the list
        // shows the 10 rows of the first page.
        total = 13;
        pull(true);
        waitUntil(() -> list().getCount() == 10);
    }

    @Test
    public void theCachedFirstPageShowsFirstAndEachUserHasItsOwn() throws Exception {
        open("点赞", "c/user_praise_aware", "用户0-0");
        // Holds the next answers, so the test can see what shows before the server replies.
        server.gate = new CountDownLatch(1);
        tap("点赞");
        waitShown("用户0-0");
        // User 0's cached first page is shown while the dialog still waits for the held answer.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // After signing in as 10001, the third request is held.
        signIn("10001");
        tap("点赞");
        waitUntil(() -> server.requests("c/user_praise_aware").size() == 3);
        Screen.idle(300);
        // No row of user 0 shows and the list is empty, so the cache is kept per user.
        assertNull(Screen.find(screen(), "用户0-0"));
        assertEquals(0, list().getCount());
        // Releasing the gate lets the held answer through. Its rows carry the new uid, and the
        // dialog closes.
        server.gate.countDown();
        waitShown("用户10001-0");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
