/*
 * Robolectric tests that drive the account screens against the test backend from AppTest. Each
 * test starts an activity, acts through its views, then checks both what the screen shows and the
 * backend's JSON state. The helpers at the bottom are shared by the tests. section and guild read
 * and edit the backend's guild data in place, pull fires a list's refresh or load-more listener
 * directly, and rows, row, text and textView read what a list or screen shows. Data edited through
 * section is what the backend serves on the next request, so tests change data before pulling.
 * Several tests end by unregistering activities from the default EventBus, which outlives each
 * test.
 */
package com.Jalmenix.anquan.ui.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Jalmenix.anquan.AppTest;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.TestHost;
import com.Jalmenix.anquan.bean.main.MessageEvent;
import com.Jalmenix.anquan.ui.account.model.GuildSummaryList;
import com.Jalmenix.anquan.ui.account.model.ToggleState;
import com.Jalmenix.anquan.ui.main.MainActivity;
import com.Jalmenix.anquan.utils.DateUtils;
import com.Jalmenix.anquan.utils.Shareds;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class GuildScreensTest extends AppTest {

    /**
     * Subscriber that records every ToggleState posted on the default EventBus while it is
     * registered, so a test can count them.
     */
    public static class Events {
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void on(ToggleState event) {
            got.add(event);
        }
    }

    @Test
    public void theLauncherOpensTheGuildScreensNothingElseOpens() {
        // Clicks each launcher label on the main screen, found by its exact text, and checks that
        // the activity started is the matching class in this package.
        Activity main = start(MainActivity.class);
        String[][] entries = {{"支付宝账户", "SuperZfbActivity"}, {"银行卡账户", "SuperYhkActivity"},
                {"提现记录", "CashOutActivity"}};
        for (String[] entry : entries) {
            click(textView(main.getWindow().getDecorView(), entry[0]));
            assertEquals(getClass().getPackage().getName() + "." + entry[1], startedClass());
        }
    }

    @Test
    public void accountScreensShowTheAccountAndUnbindIt() {
        // Registered before either screen starts, so the events posted by both unbinds are caught.
        Events events = new Events();
        EventBus.getDefault().register(events);
        Activity zfb = start(SuperZfbActivity.class);
        assertEquals("安小明", text(zfb, R.id.input_name));
        assertEquals("xiaoan@example.com", text(zfb, R.id.input_zfb));
        click(zfb.findViewById(R.id.jiebang));
        assertEquals("解绑成功", toast());
        assertTrue(zfb.isFinishing());
        // Unbinding leaves guild 501's alipayInfo in place but sets its payment to an empty
        // string.
        assertEquals("", guild(501).getAsJsonObject("alipayInfo").get("payment").getAsString());

        Activity yhk = start(SuperYhkActivity.class);
        assertEquals("6222020200112233445", text(yhk, R.id.input_zfb));
        assertEquals("110101199001011234", text(yhk, R.id.input_card));
        click(yhk.findViewById(R.id.jiebang));
        assertTrue(yhk.isFinishing());
        assertEquals("", guild(501).getAsJsonObject("bankInfo").get("payment").getAsString());
        // One ToggleState per unbind: two screens, two events.
        assertEquals(2, events.got.size());
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void closedAccountScreensLeaveMessageEvent() {
        // Counts MessageEvent's observers first. Setting up and destroying both account screens
        // must bring the count back to the same number, so any observer a screen adds is removed
        // when it is destroyed.
        int before = MessageEvent.getInstance().countObservers();
        Robolectric.buildActivity(SuperZfbActivity.class).setup().destroy();
        Robolectric.buildActivity(SuperYhkActivity.class).setup().destroy();
        // Lets pending posted work run before the count is compared.
        TestHost.settle();
        assertEquals(before, MessageEvent.getInstance().countObservers());
    }

    @Test
    public void cashOutListsTheRecordsAndRefreshes() throws Exception {
        Activity activity = start(CashOutActivity.class);
        // The fixture holds three cash-out records, and the first row shows the first of them.
        assertEquals(3, rows(activity, R.id.recyclerView));
        View first = row(activity, R.id.recyclerView, 0);
        assertEquals("支付宝提现", text(first, R.id.status));
        assertEquals("到账金额：300.5", text(first, R.id.cash_value));
        assertEquals("审核中", text(first, R.id.cash_status));
        assertEquals("2024-06-18 09:30:00", text(first, R.id.cash_time));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_null).getVisibility());

        // Removing records from the backend and then refreshing reloads the list. Three minus one
        // gives two rows; removing the last two leaves none, which makes tv_null visible.
        section("cash_outs").remove(0);
        pull(activity, R.id.refreshLayout, false);
        assertEquals(2, rows(activity, R.id.recyclerView));
        section("cash_outs").remove(0);
        section("cash_outs").remove(0);
        pull(activity, R.id.refreshLayout, false);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_null).getVisibility());
    }

    @Test
    public void revenueDetailsOpenTheThreeLists() {
        Activity activity = start(DetailsRevenueActivity.class);
        click(activity.findViewById(R.id.rl_revenue_gl));
        assertEquals(GrilUserGlActivity.class.getName(), startedClass());
        click(activity.findViewById(R.id.rl_revenue_sy));
        assertEquals(GrilUserfitsActivity.class.getName(), startedClass());
        click(activity.findViewById(R.id.rl_revenue_dllb));
        assertEquals(GrilProxyListActivity.class.getName(), startedClass());
    }

    @Test
    public void proxyListPagesAndARowEditsItsShareRatio() throws Exception {
        Activity list = start(GrilProxyListActivity.class);
        // The first page shows 10 rows. Load-more fetches the next page, which holds one more,
        // giving 11 in all.
        assertEquals(10, rows(list, R.id.rv_promotion_id));
        assertEquals(View.VISIBLE, list.findViewById(R.id.bl).getVisibility());
        assertEquals("5%", text(row(list, R.id.rv_promotion_id, 0), R.id.tv_bl));
        pull(list, R.id.smart, true);
        assertEquals(11, rows(list, R.id.rv_promotion_id));

        click(row(list, R.id.rv_promotion_id, 0));
        // The row click's intent is taken and started here, so the edit screen gets exactly the
        // extras the list sent.
        Intent intent = nextStarted();
        assertEquals(EditProxyActivity.class.getName(), intent.getComponent().getClassName());
        Activity edit = start(EditProxyActivity.class, intent);
        assertEquals("推荐人昵称：晴天推广", text(edit, R.id.tj_nick_name));
        assertEquals("负责人姓名：李晴", text(edit, R.id.tj_name));
        click(edit.findViewById(R.id.tj_fcbl_edit));
        // The dialog shows the stored ratio 0.05 as the whole percent 5. One tap on tv_add1 raises
        // it to 6, and saving writes 0.06 back to guild 502.
        assertEquals("5", text(dialog().findViewById(R.id.tv_ratio)));
        click(dialog().findViewById(R.id.tv_add1));
        click(dialog().findViewById(R.id.edit_save));

        assertEquals("修改成功", toast());
        assertEquals(0.06, guild(502).get("guild_share_ratio").getAsDouble(), 1e-9);
        assertEquals("分成比例：6%", text(edit, R.id.tj_fcbl));
        // The list reloads after the edit, back to a first page of 10 rows, with the new 6% on its
        // first row.
        assertEquals(10, rows(list, R.id.rv_promotion_id));
        assertEquals("6%", text(row(list, R.id.rv_promotion_id, 0), R.id.tv_bl));
        // The default EventBus outlives this test, so both activities are removed from it here.
        EventBus.getDefault().unregister(list);
        EventBus.getDefault().unregister(edit);
    }

    @Test
    public void proxyListShowsARefreshThatFindsNoRows() throws Exception {
        Activity list = start(GrilProxyListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_promotion_id);
        // getChildCount counts laid-out row views, not adapter items, so this checks what is
        // actually on screen.
        assertTrue(rows.getChildCount() > 0);
        for (JsonElement e : section("guilds")) {
            // Detaching every guild whose parent is 501 leaves the next refresh with nothing to
            // show.
            if (e.getAsJsonObject().get("parent_guild_id").getAsInt() == 501) e.getAsJsonObject().addProperty("parent_guild_id", 0);
        }
        pull(list, R.id.smart, false);
        assertEquals(0, rows.getChildCount());
        EventBus.getDefault().unregister(list);
    }

    @Test
    public void listsAskAgainForALoadMorePageThatFailed() throws Exception {
        Activity proxies = start(GrilProxyListActivity.class);
        // Naming an endpoint path in failing makes the backend fail that request. The failed
        // load-more keeps the 10 rows, and once failing is cleared the retry fetches the same
        // second page, giving 11. The user list gets the same check and reaches 12.
        backend.failing = "/guild/proxy/list";
        pull(proxies, R.id.smart, true);
        assertEquals(10, rows(proxies, R.id.rv_promotion_id));
        backend.failing = null;
        pull(proxies, R.id.smart, true);
        assertEquals(11, rows(proxies, R.id.rv_promotion_id));
        EventBus.getDefault().unregister(proxies);

        Activity users = start(GrilUserfitsActivity.class);
        backend.failing = "/guild/user/list";
        pull(users, R.id.smart, true);
        assertEquals(10, rows(users, R.id.rv_user_benefits));
        backend.failing = null;
        pull(users, R.id.smart, true);
        assertEquals(12, rows(users, R.id.rv_user_benefits));
    }

    @Test
    public void ratioDialogsStartFromTheRoundedRatioAndStopAtTheirBounds() {
        // Sets the maximum ratio to 30, both in the backend profile and in the local Shareds copy.
        backend.me().addProperty("guild_share_ratio_num", 30);
        Shareds.getInstance().putInt("guild_share_ratio_num", 30);
        // In double, 0.29 × 100 is 28.999999999999996, so a dialog showing 29 means the percent is
        // rounded, not truncated. One tap reaches the bound of 30; a second tap stays at 30 and
        // shows the max toast; saving stores 0.3.
        GuildSummaryList.GuildSummary item = new Gson().fromJson("{\"guild_id\":\"502\",\"guild_share_ratio\":0.29}",
                GuildSummaryList.GuildSummary.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditProxyActivity.class).putExtra("GuildListBean.ListDTO", item);
        Activity edit = start(EditProxyActivity.class, intent);
        click(edit.findViewById(R.id.tj_fcbl_edit));
        assertEquals("29", text(dialog().findViewById(R.id.tv_ratio)));
        click(dialog().findViewById(R.id.tv_add1));
        click(dialog().findViewById(R.id.tv_add1));
        assertEquals("已达到最大比例", toast());
        click(dialog().findViewById(R.id.edit_save));
        assertEquals(0.3, guild(502).get("guild_share_ratio").getAsDouble(), 1e-9);
        EventBus.getDefault().unregister(edit);

        // A member already at 40 cannot be raised: the first tap only shows the max toast.
        section("members").get(0).getAsJsonObject().addProperty("recharge_proportion", "40");
        Activity users = start(GrilUserfitsActivity.class);
        click(row(users, R.id.rv_user_benefits, 0));
        assertEquals("40", text(dialog().findViewById(R.id.tv_ratio)));
        click(dialog().findViewById(R.id.tv_add1));
        assertEquals("已达到最大比例", toast());
    }

    @Test
    public void userBenefitsFilterPageExportAndEdit() throws Exception {
        // Adds a copy of the first member with a new id and today's date, so the filters below
        // have one record they can single out. The list grows from 10 to 13 after load-more.
        JsonObject today = section("members").get(0).getAsJsonObject().deepCopy();
        today.addProperty("user_profile_id", "829999");
        today.addProperty("created_at", DateUtils.formatTime());
        section("members").add(today);
        Activity activity = start(GrilUserfitsActivity.class);
        assertEquals(10, rows(activity, R.id.rv_user_benefits));
        pull(activity, R.id.smart, true);
        assertEquals(13, rows(activity, R.id.rv_user_benefits));

        ((TextView) activity.findViewById(R.id.et_user_id)).setText("829999");
        // Filtering by the new id finds only the copy. Moving the date back one day then finds
        // nothing, because the copy is dated today.
        click(activity.findViewById(R.id.tv_submit));
        assertEquals(1, rows(activity, R.id.rv_user_benefits));
        click(activity.findViewById(R.id.ll_date));
        click(textView(dialog().getWindow().getDecorView(), "前一天"));
        click(textView(dialog().getWindow().getDecorView(), "确定"));
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // The expected date is built the same way: today minus one day, formatted as yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(yesterday.getTime()), text(activity, R.id.tv_date));
        click(activity.findViewById(R.id.tv_submit));
        assertEquals(0, rows(activity, R.id.rv_user_benefits));

        // Reset clears the id field and sets the date back to today.
        click(activity.findViewById(R.id.tv_reset));
        assertEquals("", text(activity, R.id.et_user_id));
        assertEquals(DateUtils.formatTime(), text(activity, R.id.tv_date));
        pickRecommender(activity, 1);
        assertEquals("星河传媒", text(activity, R.id.tv_recommender));
        click(activity.findViewById(R.id.tv_submit));
        assertEquals(4, rows(activity, R.id.rv_user_benefits));
        assertEquals("星河传媒", text(row(activity, R.id.rv_user_benefits, 0), R.id.tv_recommender_nickname));

        // Export shows a toast and queues a DownloadManager request. The file at its URL must
        // begin with the two bytes PK, the zip signature an .xlsx workbook starts with, and the
        // list keeps its 4 rows.
        click(activity.findViewById(R.id.tv_export_data));
        assertEquals("下载中...", toast());
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        String url = shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString();
        try (InputStream in = new URL(url).openStream()) {
            assertEquals("PK", new String(in.readNBytes(2), "US-ASCII"));
        }
        assertEquals(4, rows(activity, R.id.rv_user_benefits));

        // Editing the first filtered row raises its ratio from 15 to 16. That row is the one
        // stored at index 1 of members, which receives the new value.
        click(row(activity, R.id.rv_user_benefits, 0));
        assertEquals("15", text(dialog().findViewById(R.id.tv_ratio)));
        click(dialog().findViewById(R.id.tv_add1));
        click(dialog().findViewById(R.id.edit_save));
        assertEquals("修改成功", toast());
        assertEquals("16", section("members").get(1).getAsJsonObject().get("recharge_proportion").getAsString());
    }

    @Test
    public void userManagementFiltersPagesAndResets() throws Exception {
        // 10 rows, then 12 after load-more. Filtering by id 820003 gives one row; after reset, the
        // first recommender gives 4.
        Activity activity = start(GrilUserGlActivity.class);
        assertEquals(10, rows(activity, R.id.rv_user_benefits));
        assertEquals("小鹿", text(row(activity, R.id.rv_user_benefits, 0), R.id.tv_user_nickname));
        pull(activity, R.id.smart, true);
        assertEquals(12, rows(activity, R.id.rv_user_benefits));

        ((TextView) activity.findViewById(R.id.et_user_id)).setText("820003");
        click(activity.findViewById(R.id.tv_submit));
        assertEquals(1, rows(activity, R.id.rv_user_benefits));
        assertEquals("北辰工作室", text(row(activity, R.id.rv_user_benefits, 0), R.id.tv_recommender_nickname));
        click(activity.findViewById(R.id.tv_reset));
        assertEquals("", text(activity, R.id.et_user_id));
        pickRecommender(activity, 0);
        click(activity.findViewById(R.id.tv_submit));
        assertEquals(4, rows(activity, R.id.rv_user_benefits));
    }

    @Test
    public void userManagementExportsTheQueryOnScreen() throws Exception {
        Activity activity = start(GrilUserGlActivity.class);
        ((TextView) activity.findViewById(R.id.et_user_id)).setText("820003");
        // Export opens the workbook with an ACTION_VIEW intent on a content URI that grants read
        // access. The file is found under external storage by the URI's last path segment and must
        // hold only the filtered recommender's data.
        click(activity.findViewById(R.id.tv_export_data));
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        String sheet = sheet(new java.io.File(android.os.Environment.getExternalStorageDirectory(), view.getData().getLastPathSegment()));
        assertTrue(sheet.contains("北辰工作室") && !sheet.contains("晴天推广"));
    }

    /** The text of an exported workbook's sheet. */
    public static String sheet(java.io.File file) throws Exception {
        // Opens the workbook as a zip and reads the first sheet's entry whole as UTF-8. The result
        // is raw XML, so contains checks match any text inside it.
        try (java.util.zip.ZipFile zip = new java.util.zip.ZipFile(file)) {
            return new String(zip.getInputStream(zip.getEntry("xl/worksheets/sheet1.xml")).readAllBytes(), "UTF-8");
        }
    }

    /**
     * Tapping the field opens a popup; the most recent popup's list then gets an item click at the
     * given position, with the position also used as the id.
     */
    private void pickRecommender(Activity activity, int position) {
        click(activity.findViewById(R.id.tv_recommender));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((ListView) popup.getContentView().findViewById(R.id.listview)).performItemClick(null, position, position);
        TestHost.settle();
    }

    private JsonArray section(String key) {
        // Gson returns the live array, not a copy, so changes made through it alter the data the
        // backend serves next.
        return backend.state.getAsJsonObject("guild").getAsJsonArray(key);
    }

    /**
     * Linear search by guild_id that returns null when no guild matches; a caller chaining a get
     * on it would then throw.
     */
    private JsonObject guild(int guildId) {
        for (JsonElement e : section("guilds")) {
            if (e.getAsJsonObject().get("guild_id").getAsInt() == guildId) return e.getAsJsonObject();
        }
        return null;
    }

    private static void pull(Activity activity, int id, boolean more) throws Exception {
        SmartRefreshLayout layout = activity.findViewById(id);
        // Reads SmartRefreshLayout's private listener field by reflection and calls it directly,
        // in place of a pull gesture and its animation; more picks load-more over refresh. A
        // screen that never set that listener leaves the field null, and the call throws.
        java.lang.reflect.Field field = SmartRefreshLayout.class.getDeclaredField(more ? "mLoadMoreListener" : "mRefreshListener");
        field.setAccessible(true);
        if (more) {
            ((OnLoadMoreListener) field.get(layout)).onLoadMore(layout);
        } else {
            ((OnRefreshListener) field.get(layout)).onRefresh(layout);
        }
        // Waits for the request and the UI update to finish before the caller asserts.
        TestHost.settle();
    }

    private static int rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Counts adapter items rather than laid-out views, and gives 0 while no adapter is set.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(Activity activity, int id, int position) {
        RecyclerView list = activity.findViewById(id);
        // Measures and lays out the list at a fixed 1080×5000 so view holders exist for the early
        // positions. A position outside that area has no holder, and the call throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    private static View textView(View view, String text) {
        // Depth-first search that returns the first view in child order whose whole text equals
        // the given text, or null if none does.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = textView(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
