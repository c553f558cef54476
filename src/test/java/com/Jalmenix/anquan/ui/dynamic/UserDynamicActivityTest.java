/*
 * Robolectric tests for UserDynamicActivity against the test backend. Each starts the screen for a
 * user id, scrolls to rows, taps their controls, then checks the row views and the backend's JSON.
 * In this data 10001 is the viewing user, whose follows, coins and own-moments title are what
 * change, while 10002 is the author being viewed. The helpers read backend state directly, so
 * checks see exactly what a request stored.
 */
package com.Jalmenix.anquan.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Jalmenix.anquan.AppTest;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.TestHost;
import com.Jalmenix.anquan.ui.dynamic.activity.DynamicDetailNewActivity;
import com.Jalmenix.anquan.ui.dynamic.activity.UserDynamicActivity;
import com.Jalmenix.anquan.ui.home.UserDetailNewActivity;
import com.Jalmenix.anquan.view.LineWaveVoiceView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

/** A user's moments and what their rows do. */
public class UserDynamicActivityTest extends AppTest {

    /**
     * The user id is passed as an int extra named user_id.
     */
    private static UserDynamicActivity moments(int userId) {
        return start(UserDynamicActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserDynamicActivity.class)
                .putExtra("user_id", userId));
    }

    private static View row(UserDynamicActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Scrolling first and settling makes the list bind a holder for the position; a row far
        // down the list, such as 8, would otherwise have no holder.
        list.scrollToPosition(position);
        TestHost.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(UserDynamicActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.rv_list)).getAdapter().getItemCount();
    }

    private static String textOf(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void pull(UserDynamicActivity activity, boolean more) throws Exception {
        SmartRefreshLayout layout = activity.findViewById(R.id.refreshLayout);
        // Fires the private refresh or load-more listener by reflection, then settles, the same
        // way as in the guild screen tests.
        java.lang.reflect.Field field = SmartRefreshLayout.class.getDeclaredField(more ? "mLoadMoreListener" : "mRefreshListener");
        field.setAccessible(true);
        if (more) {
            ((OnLoadMoreListener) field.get(layout)).onLoadMore(layout);
        } else {
            ((OnRefreshListener) field.get(layout)).onRefresh(layout);
        }
        TestHost.settle();
    }

    private String follows() {
        // The follows array as JSON text, for example [10003,10002], so comparisons also check the
        // order.
        return backend.state.getAsJsonObject("profiles").getAsJsonObject("10001").get("follows").toString();
    }

    private JsonObject account() {
        return backend.state.getAsJsonObject("call_users").getAsJsonObject("10001");
    }

    /**
     * Linear search by moment_id that returns null when no moment matches.
     */
    private JsonObject moment(int id) {
        for (JsonElement e : backend.state.getAsJsonArray("moments")) {
            if (e.getAsJsonObject().get("moment_id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void listsTheMomentsPageByPage() throws Exception {
        UserDynamicActivity activity = moments(10002);
        assertEquals("TA的动态", text(activity, R.id.tv_title));
        // The first page holds 10 moments. Row 1 is a declaration with no body text but a sign
        // line, and row 8 carries a player. Load-more adds 2 (12), and refresh drops back to the
        // first page (10).
        assertEquals(10, rows(activity));
        assertEquals("今天天气真好，出去走走", textOf(row(activity, 0), R.id.tv_content));
        View declaration = row(activity, 1);
        assertEquals(View.GONE, declaration.findViewById(R.id.tv_content).getVisibility());
        assertEquals("愿得一人心，白首不相离", textOf(declaration, R.id.tv_sign));
        assertEquals(View.VISIBLE, row(activity, 8).findViewById(R.id.player).getVisibility());
        pull(activity, true);
        assertEquals(12, rows(activity));
        pull(activity, false);
        assertEquals(10, rows(activity));

        // On the viewing user's own list, rows show tv_status and hide the chat icon.
        UserDynamicActivity own = moments(10001);
        assertEquals("我的动态", text(own, R.id.tv_title));
        assertEquals(View.VISIBLE, row(own, 0).findViewById(R.id.tv_status).getVisibility());
        assertEquals(View.GONE, row(own, 0).findViewById(R.id.view_chat_accost).getVisibility());
    }

    @Test
    public void rowsLikeFollowAndOpenWhatTheyShow() {
        UserDynamicActivity activity = moments(10002);
        View row = row(activity, 0);
        // A like raises the count from 12 to 13, both in the row and in moment 2012.
        click(row.findViewById(R.id.tv_zan));
        assertEquals("13", textOf(row, R.id.tv_zan));
        assertEquals(13, moment(2012).get("like_num").getAsInt());
        // Following appends 10002 after the existing 10003.
        click(row.findViewById(R.id.tv_attention));
        assertEquals("关注成功~", toast());
        assertEquals("已关注", textOf(row, R.id.tv_attention));
        assertEquals("[10003,10002]", follows());

        // Once the author is followed, the more dialog offers unfollow, which removes 10002 again.
        click(row.findViewById(R.id.more));
        TextView follow = dialog().findViewById(R.id.tv_follow);
        assertEquals("取消关注", follow.getText().toString());
        click(follow);
        assertEquals("[10003]", follows());

        // The picture opens a dialog, which is dismissed so the next dialog() call gets the next
        // one.
        click(row.findViewById(R.id.iv_one));
        assertNotNull(dialog());
        dialog().dismiss();
        click(row.findViewById(R.id.iv_head));
        Intent profile = nextStarted();
        assertEquals(UserDetailNewActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(10002, profile.getIntExtra("user_id", 0));
        // Tapping the row itself opens the detail screen for moment 2012.
        click(row);
        assertEquals("动态ID：2012", text(start(DynamicDetailNewActivity.class, nextStarted()), R.id.tv_content));
    }

    @Test
    public void aPaidMomentUnlocksWithCoins() throws Exception {
        UserDynamicActivity activity = moments(10002);
        // Row 3 is locked at a price of 30. Confirming takes the price from the account, leaving
        // 70 coins.
        View row = row(activity, 3);
        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_is_lock).getVisibility());
        assertEquals("30", textOf(row, R.id.photo_price));
        click(row.findViewById(R.id.bur_im));
        click(dialog().findViewById(R.id.tv_ok));
        assertEquals("解锁成功", toast());
        assertEquals(70, account().get("coin").getAsInt());
        // After a refresh the unlocked row no longer shows bur_im.
        pull(activity, false);
        assertEquals(View.GONE, row(activity, 3).findViewById(R.id.bur_im).getVisibility());

        // Row 5 costs 60. With coins cut to 10 the confirm fails with a top-up toast, and moment
        // 2007 records no unlocker.
        click(row(activity, 5).findViewById(R.id.bur_im));
        assertEquals("支付 60 金币即可查看", ((TextView) dialog().findViewById(R.id.tv_hint)).getText().toString());
        account().addProperty("coin", 10);
        click(dialog().findViewById(R.id.tv_ok));
        assertEquals("金币不足，请先充值", toast());
        assertEquals(0, moment(2007).getAsJsonArray("unlocked_by").size());
    }

    @Test
    public void theChatIconAccostsThenOpensTheChat() {
        View row = row(moments(10002), 0);
        // The first tap sends an accost, stored with from set to 6; the second tap opens the chat
        // with 10002 as im_account.
        click(row.findViewById(R.id.view_chat_accost));
        assertEquals("搭讪成功", toast());
        assertEquals("6", backend.state.getAsJsonArray("accosts").get(0).getAsJsonObject().get("from").getAsString());
        click(row.findViewById(R.id.view_chat_accost));
        assertEquals("10002", nextStarted().getStringExtra("im_account"));
    }

    @Test
    public void aVoicePlaysWithItsWaveAndCountdown() {
        // Allows overlays, and registers an 8000 ms duration with no prepare delay for the exact
        // voice URL the row plays.
        ShadowSettings.setCanDrawOverlays(true);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(backend.baseUrl() + "/media/v2010.wav"),
                new ShadowMediaPlayer.MediaInfo(8000, 0));
        View row = row(moments(10002), 2);
        // The 8000 ms duration is shown in whole seconds as 8″.
        assertEquals("8″", textOf(row, R.id.tv_voice_time));
        click(row.findViewById(R.id.ll_voice));
        LineWaveVoiceView wave = row.findViewById(R.id.lvv);
        ProgressBar progress = row.findViewById(R.id.progress);
        // The first tap plays: the wave runs, the progress maximum equals the 8000 ms duration,
        // and progress has advanced. The second tap stops playback and resets progress to 0.
        assertTrue(wave.isPlaying());
        assertEquals(8000, progress.getMax());
        assertTrue(progress.getProgress() > 0);
        click(row.findViewById(R.id.ll_voice));
        assertFalse(wave.isPlaying());
        assertEquals(0, progress.getProgress());
    }
}
