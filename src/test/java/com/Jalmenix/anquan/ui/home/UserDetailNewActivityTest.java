/*
 * Exercises the profile page UserDetailNewActivity, and the EditUserInfoActivity reached from the
 * own profile, against the backend fake whose JSON state the tests both read and edit. The tests
 * cover follow toggling, accosting before chatting, and chat and call failures that show a guide,
 * a top-up offer or a phone-binding offer. They also cover a video-call reply without data, and
 * saving the nickname and area. In this data 10001 is the signed-in account, 10002 and 10003 are
 * other users and 10009 does not exist. Balance and phone changes go through account() to steer
 * the screen into each branch.
 */
package com.Jalmenix.anquan.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.Jalmenix.anquan.AppTest;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.TestHost;
import com.Jalmenix.anquan.call.CallManager;
import com.Jalmenix.anquan.dialog.ChatGuideRealDialog;
import com.Jalmenix.anquan.ui.home.userinfo.EditUserInfoActivity;
import com.Jalmenix.anquan.ui.login.BindPhoneActivity;
import com.Jalmenix.anquan.ui.me.activity.TopUpMoneyActivity;
import com.Jalmenix.anquan.ui.message.activity.ChatActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import backend.BackendServer;
import backend.CallApi;

/** The profile page, and the own-info screen it opens. */
public class UserDetailNewActivityTest extends AppTest {

    /**
     * CallManager is reached through a shared instance, so a call left open by one test would
     * still be current in the next; hanging up after each test keeps getCurrentCall null at the
     * start.
     */
    @After
    public void hangUp() {
        CallManager.getInstance().hangUp();
    }

    /**
     * Opens the profile for the id put in the "user_id" extra.
     */
    private static UserDetailNewActivity profile(int userId) {
        return start(UserDetailNewActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserDetailNewActivity.class)
                .putExtra("user_id", userId));
    }

    /**
     * The call_users record of account 10001, whose coin and phone fields decide whether accosts
     * and calls go through.
     */
    private JsonObject account() {
        return backend.state.getAsJsonObject("call_users").getAsJsonObject("10001");
    }

    private static String dialogText(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheUserAndAFollowStays() {
        UserDetailNewActivity activity = profile(10002);
        assertEquals("晴天", text(activity, R.id.tv_username));
        assertEquals("广东省 深圳市 · 165cm · 主播", text(activity, R.id.tv_other_info));
        assertEquals("Lv.3", text(activity, R.id.charm_level_num));
        assertEquals("手机号：未绑定", text(activity, R.id.tv_is_phone));
        // The edit button is hidden on someone else's profile.
        assertEquals(View.GONE, activity.findViewById(R.id.fl_edit).getVisibility());

        click(activity.findViewById(R.id.tv_attention));
        assertEquals("已关注", text(activity, R.id.tv_attention));
        // A second, freshly opened profile shows the follow too, so the label comes from the
        // backend and not only from the pressed button.
        assertEquals("已关注", text(profile(10002), R.id.tv_attention));
        click(activity.findViewById(R.id.tv_attention));
        assertEquals("关注", text(activity, R.id.tv_attention));
        // After a follow and an unfollow, 10001's follows hold only 10003 again.
        assertEquals("[10003]", backend.state.getAsJsonObject("profiles").getAsJsonObject("10001").get("follows").toString());

        profile(10009);
        assertEquals("用户不存在", toast());
    }

    @Test
    public void chatAccostsFirstThenOpensTheChat() {
        UserDetailNewActivity activity = profile(10002);
        // Before an accost the button reads one label and afterwards another, and the second press
        // opens ChatActivity for 10002 instead of accosting again.
        assertEquals("搭讪", text(activity, R.id.view_msg));
        click(activity.findViewById(R.id.ll_accost1));
        assertEquals("搭讪成功", toast());
        assertEquals("私信", text(activity, R.id.view_msg));
        // The accost charged the account, leaving 80 coins.
        assertEquals(80, account().get("coin").getAsInt());
        click(activity.findViewById(R.id.ll_accost1));
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10002", chat.getStringExtra("im_account"));
    }

    @Test
    public void chatErrorsGuideOrOfferATopUp() {
        // Accosting 10003 brings up ChatGuideRealDialog; it is dismissed so that the next dialog()
        // call returns the low-balance dialog.
        click(profile(10003).findViewById(R.id.ll_accost1));
        assertTrue(dialog() instanceof ChatGuideRealDialog);
        dialog().dismiss();

        account().addProperty("coin", 0);
        click(profile(10002).findViewById(R.id.ll_accost1));
        assertEquals("金币不足，请先充值", dialogText(R.id.tv_hint));
        click(dialog().findViewById(R.id.tv_ok));
        assertEquals(TopUpMoneyActivity.class.getName(), startedClass());
    }

    @Test
    public void callsGoOutOrOfferBindingAndTopUp() {
        UserDetailNewActivity activity = profile(10002);
        click(activity.findViewById(R.id.fl_video));
        CallManager.Call call = CallManager.getInstance().getCurrentCall();
        // A video call from the profile carries both the video and supportFace flags.
        assertTrue(call.video && call.supportFace);
        assertEquals("晴天", call.userInfo.getNick_name());
        CallManager.getInstance().hangUp();
        click(activity.findViewById(R.id.tv_chat_wx));
        assertEquals("晴天", CallManager.getInstance().getCurrentCall().userInfo.getNick_name());
        // Two calls were recorded: the video call and the one placed from tv_chat_wx.
        assertEquals(2, backend.state.getAsJsonArray("calls").size());
        CallManager.getInstance().hangUp();

        // Ten coins are too few for the call, so a top-up dialog appears in its place.
        account().addProperty("coin", 10);
        click(activity.findViewById(R.id.tv_chat_wx));
        assertEquals("去充值", dialogText(R.id.tv_ok));
        // The balance is still 10 here, yet the video call offers binding and not a top-up, so the
        // phone check runs before the balance check.
        account().addProperty("phone", "");
        click(activity.findViewById(R.id.fl_video));
        assertEquals("去绑定", dialogText(R.id.tv_ok));
        click(dialog().findViewById(R.id.tv_ok));
        assertEquals(BindPhoneActivity.class.getName(), startedClass());
    }

    @Test
    public void aVideoCallReplyWithoutDataPlacesNoCall() throws Exception {
        UserDetailNewActivity activity = profile(10002);
        // The /call/video handler is swapped for one that returns null. The finally block calls
        // CallApi's private static register through reflection to put the normal handlers back,
        // even if the click throws, so later tests get real call replies.
        backend.on("/call/video", params -> null);
        try {
            click(activity.findViewById(R.id.fl_video));
        } finally {
            Method register = CallApi.class.getDeclaredMethod("register", BackendServer.class);
            register.setAccessible(true);
            register.invoke(null, backend);
        }
        // An empty reply must neither start a call nor open any dialog.
        assertNull(CallManager.getInstance().getCurrentCall());
        assertNull(dialog());
    }

    @Test
    public void ownProfileOpensTheEditorWhichSavesNameAndPlace() {
        UserDetailNewActivity own = profile(10001);
        // On the own profile the bottom bar with chat and call is hidden and the edit button leads
        // to EditUserInfoActivity.
        assertEquals(View.GONE, own.findViewById(R.id.cl_bottom).getVisibility());
        click(own.findViewById(R.id.fl_edit));
        // The editor is started from the intent the profile just launched, so it gets the same
        // extras.
        EditUserInfoActivity edit = start(EditUserInfoActivity.class, nextStarted());
        assertEquals("小安", text(edit, R.id.et_nick_name));
        assertEquals("所在地：北京市 北京市", text(edit, R.id.tv_area));
        assertEquals("身高：178cm    职业：设计师", text(edit, R.id.tv_other));

        ((TextView) edit.findViewById(R.id.et_nick_name)).setText("安安");
        click(edit.findViewById(R.id.tv_save_nick));
        assertEquals("昵称已保存", toast());
        assertEquals("安安", backend.me().get("nick_name").getAsString());

        click(edit.findViewById(R.id.tv_area));
        // The area picker is two dialogs in a row: in this data, item 2 of the first and item 1 of
        // the second give 广东省 深圳市.
        pick(2);
        pick(1);
        assertEquals("所在地：广东省 深圳市", text(edit, R.id.tv_area));
        assertEquals("深圳市", backend.state.getAsJsonObject("profiles").getAsJsonObject("10001").get("city").getAsString());
        // Reopening the own profile shows the new place next to the height and job already stored.
        assertEquals("广东省 深圳市 · 178cm · 设计师", text(profile(10001), R.id.tv_other_info));
    }

    /**
     * Clicks an item in the list of the dialog now shown, passing no view and using the position
     * as the id, then settles so that the next dialog or the save can follow.
     */
    private static void pick(int item) {
        ListView list = ((AlertDialog) dialog()).getListView();
        list.performItemClick(null, item, item);
        TestHost.settle();
    }
}
