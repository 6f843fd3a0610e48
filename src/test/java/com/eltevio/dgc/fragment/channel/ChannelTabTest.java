/*
 * Tests the channel tab, which shows groups from an official list and a custom class list. Each
 * group expands into its channels, fetched when first opened, and a signed-in user also gets a
 * followed group. The server routes each request by action and by whether op is sent: without op
 * it returns a group list, with op the channels of one group. The official and life fields let a
 * test change those answers between steps. Tests tap rows, post list events, refresh the fragment
 * or hold answers with the gate. They then check rows, toasts, started activities and how many
 * requests of each kind were sent.
 */
package com.eltevio.dgc.fragment.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.eltevio.db.bean.Channel;
import com.eltevio.dgc.AppTest;
import com.eltevio.dgc.Screen;
import com.eltevio.dgc.channel.main.ChannelMainActivity;
import com.eltevio.dgc.entity.event.PindaoListEvent;
import com.eltevio.dgc.mvp.ChannelStore;
import com.google.gson.Gson;

import ibuger.dgwrjy.R;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ChannelTabTest extends AppTest {
    /**
     * Two official groups: 生活 with icon 1, k_status 1 and two channels, and 科技 with icon 0,
     * k_status 2 and one channel. Only k_status 1 gets channels back.
     */
    static final String OFFICIAL = "{'ret':true,'list':[{'name':'生活','icon':'1','k_status':'1','kind_cnt':2,'type':0},"
            + "{'name':'科技','icon':'0','k_status':'2','kind_cnt':1,'type':0}]}";
    /**
     * One custom group, 摄影, with class id c1 and one channel.
     */
    static final String CUSTOM = "{'ret':true,'list':[{'class_id':'c1','class_name':'摄影','img_id':'0','kind_cnt':1}]}";
    /**
     * The first 生活 channel has both id and kind_id, while the second has only kind_id. The test
     * checks which one the app passes when each is opened.
     */
    static final String LIFE = "{'ret':true,'list':[{'id':'101','kind_id':'k101','title':'美食','desc':'吃遍全城','create_time':1765000000,'last_time':1765526400},"
            + "{'kind_id':'k102','title':'旅行','desc':'说走就走','create_time':1765000000,'last_time':1765440000}]}";
    static final String PHOTO = "{'ret':true,'list':[{'id':'301','title':'风光','desc':'山川湖海','last_time':1765267200}]}";
    /**
     * Set from the constants before each test, so one test's changes do not carry into the next.
     */
    String official;
    String life;

    @Before
    public void answerChannels() {
        official = OFFICIAL;
        life = LIFE;
        server.answer = request -> {
            switch (request.get("action")) {
                case "pindao/pindao_api":
                    // A detail request for any k_status but 1 gets a refusal. A null life makes
                    // the server answer 500.
                    return !request.containsKey("op") ? official : "1".equals(request.get("k_status")) ? life : "{'ret':false,'msg':'没有这个分类'}";
                case "pindao/pindao_class_api":
                    return !request.containsKey("op") ? CUSTOM : PHOTO;
                default:
                    // Any other action, such as comm/cut_img for icons, gets an HTTP 500.
                    return null;
            }
        };
    }

    ChannelTabFragment fragment() {
        return (ChannelTabFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    int classListRequests() {
        // Group-list requests are the pindao_api ones with no op; detail requests carry one.
        return (int) server.requests("pindao/pindao_api").stream().filter(r -> !r.containsKey("op")).count();
    }

    int detailRequests() {
        return (int) server.requests("pindao/pindao_api").stream().filter(r -> r.containsKey("op")).count();
    }

    View groupRow(String name) throws Exception {
        // The parent of the shown name is the group row, which holds the icon, count and arrow
        // views.
        return (View) waitShown(name).getParent();
    }

    @Test
    public void launcherShowsTheGroupsAndAGroupsChannelsAndOpensAChannel() throws Exception {
        launch();
        // The icon shows for icon 1 and is hidden for icon 0.
        assertEquals(View.VISIBLE, groupRow("生活").findViewById(R.id.iv_channel_icon).getVisibility());
        assertEquals(View.GONE, groupRow("科技").findViewById(R.id.iv_channel_icon).getVisibility());
        // The shown icon is fetched through comm/cut_img using the group's icon value as img_id.
        waitUntil(() -> !server.requests("comm/cut_img").isEmpty());
        assertEquals("1", server.requests("comm/cut_img").get(0).get("img_id"));
        // The count comes from kind_cnt.
        assertEquals("2", ((TextView) groupRow("生活").findViewById(R.id.tv_num)).getText().toString());
        // The line below 科技, the last official group, is hidden, while the one below 摄影 is shown.
        assertEquals(View.GONE, ((View) groupRow("科技").getParent()).findViewById(R.id.line).getVisibility());
        assertEquals(View.VISIBLE, ((View) groupRow("摄影").getParent()).findViewById(R.id.line).getVisibility());

        tap("生活");
        waitShown("吃遍全城");
        waitShown(time(1765526400));
        // An expanded group turns its arrow to 180 degrees.
        assertEquals(180f, groupRow("生活").findViewById(R.id.iv_arrow).getRotation(), 0f);
        // The second pindao_api request is the detail request for 生活. It sends op kind, the
        // group's k_status, begin 0, and plen equal to its kind_cnt of 2.
        Map<String, String> request = server.requests("pindao/pindao_api").get(1);
        assertEquals("kind", request.get("op"));
        assertEquals("1", request.get("k_status"));
        assertEquals("0", request.get("begin"));
        assertEquals("2", request.get("plen"));

        tap("美食");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChannelMainActivity.class.getName(), intent.getComponent().getClassName());
        // Opening 美食 passes its id, 101, rather than its kind_id.
        assertEquals("_section_fragment", intent.getStringExtra("from"));
        assertEquals("101", intent.getStringExtra("kind_id"));
        Activity channel = Robolectric.buildActivity(ChannelMainActivity.class, intent).setup().get();
        assertNotNull(Screen.find(channel.getWindow().getDecorView(), "美食"));
        tap("旅行");
        // 旅行 has no id, so its kind_id k102 is passed.
        assertEquals("k102", shadowOf(activity).getNextStartedActivity().getStringExtra("kind_id"));

        // Collapses 生活, then expands 摄影. Its class request sends op class_kinds, the class_id, and
        // kind_cnt 1 as plen.
        tap("生活");
        tap("摄影");
        waitShown("风光");
        Map<String, String> classRequest = server.requests("pindao/pindao_class_api").get(1);
        assertEquals("class_kinds", classRequest.get("op"));
        assertEquals("c1", classRequest.get("class_id"));
        assertEquals("1", classRequest.get("plen"));
    }

    @Test
    public void signedInAddsTheFollowedGroupLastAndExpanded() throws Exception {
        signIn("10001");
        // The followed channel is put in the store before launch, so the tab builds the followed
        // group from it.
        ChannelStore.INSTANCE.getFollowedChannels().add(new Gson().fromJson("{'id':'9','title':'我的频道','create_time':1765000000,'last_time':1765526400}", Channel.class));
        launch();
        waitShown("我的频道");
        waitShown(time(1765000000));
        ChannelExpandableAdapter adapter = fragment().adapter;
        int last = adapter.getGroupCount() - 1;
        // The followed group, 关注, is last and already expanded. Its channels come from the store,
        // so no detail request is sent.
        assertEquals("关注", adapter.getGroupBean(last).getName());
        assertTrue(fragment().expandListView.isGroupExpanded(last));
        assertEquals(0, detailRequests());
    }

    @Test
    public void aFailedGroupShowsWhyAndIsAskedAgainOnTheNextExpand() throws Exception {
        launch();
        // A null life makes the first detail answer an HTTP 500.
        life = null;
        tap("生活");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("网络请求失败"));
        waitUntil(() -> !fragment().refreshLayout.isRefreshing());

        life = "{'ret':false,'msg':'稍后再试'}";
        // Two taps collapse and expand the group again, and a group whose load failed is asked
        // again.
        tap("生活");
        tap("生活");
        waitUntil(() -> "稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> !fragment().refreshLayout.isRefreshing());
        // A refusal leaves the group without channels.
        assertNull(Screen.find(screen(), "美食"));

        life = LIFE;
        tap("生活");
        tap("生活");
        waitShown("美食");
        // The third detail request succeeds. After that, collapsing and expanding reuse the loaded
        // channels and send nothing.
        assertEquals(3, detailRequests());
        tap("生活");
        tap("生活");
        waitShown("美食");
        assertEquals(3, detailRequests());
    }

    @Test
    public void refreshAsksTheServerAgainAndAFailedAnswerKeepsTheGroups() throws Exception {
        launch();
        tap("生活");
        waitShown("美食");

        // A refused refresh still sends the group list again, and the groups already shown stay on
        // screen.
        official = "{'ret':false,'msg':'维护中'}";
        fragment().onRefresh();
        waitUntil(() -> classListRequests() == 2);
        Screen.idle(300);
        waitShown("科技");
        waitUntil(() -> !fragment().refreshLayout.isRefreshing());

        // A successful refresh replaces 科技 with 新闻.
        official = OFFICIAL.replace("科技", "新闻");
        fragment().onRefresh();
        waitShown("新闻");
        // Each refresh, including the refused one, also asks for the custom list, making three
        // requests in all.
        assertEquals(3, server.requests("pindao/pindao_class_api").size());
        // The first group stays expanded after the groups are replaced.
        assertTrue(fragment().expandListView.isGroupExpanded(0));
        tap("生活");
        tap("生活");
        waitShown("美食");
        // Replacing the groups drops the loaded 生活 channels, so expanding the group fetches them
        // again as the second detail request.
        assertEquals(2, detailRequests());

        // With every answer held, a new launch still shows 新闻 from the last successful answer.
        server.gate = new CountDownLatch(1);
        launch();
        waitShown("新闻");
    }

    @Test
    public void aNewViewAndAnUpdateWithNoFollowedGroupKeepTheGroups() throws Exception {
        launch();
        tap("摄影");
        waitShown("风光");
        // Not signed in, the upload event adds no followed group, and the expanded 摄影 channels
        // stay.
        ChannelStore.INSTANCE.getFollowedChannels().add(new Gson().fromJson("{'id':'9','title':'我的频道','create_time':1765000000}", Channel.class));
        EventBus.getDefault().post(new PindaoListEvent("pin_dao_upload"));
        Screen.idle(100);
        assertNull(Screen.find(screen(), "我的频道"));
        waitShown("风光");

        ChannelTabFragment tab = fragment();
        // Detaching and attaching rebuilds the fragment's view, and the groups must show again.
        activity.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        waitShown("摄影");
    }

    @Test
    public void eventsReloadTheTabAndRefreshTheFollowedGroup() throws Exception {
        signIn("10001");
        launch();
        waitShown("关注");
        // Signed in, the upload event adds the newly followed channel to the 关注 group.
        ChannelStore.INSTANCE.getFollowedChannels().add(new Gson().fromJson("{'id':'9','title':'我的频道','create_time':1765000000}", Channel.class));
        EventBus.getDefault().post(new PindaoListEvent("pin_dao_upload"));
        waitShown("我的频道");

        // The load event reloads the tab from the server, which sends a second group-list request
        // and shows the changed group.
        official = OFFICIAL.replace("科技", "新闻");
        EventBus.getDefault().post(new PindaoListEvent("pin_dao_load"));
        waitShown("新闻");
        assertEquals(2, classListRequests());
    }
}
