/*
 * Calls the RouterUtilKt helpers from a started launcher and checks the backend state, dialogs,
 * toasts and started intents they leave behind. Video calls are covered with a free-call coupon,
 * with a call already in progress, and with the errors for a missing phone, too few coins and
 * calling the test user's own id. The accost helper is covered for its price tip, kept under a
 * SpUtils key, in both its three- and four-argument forms, and for a failure code passed to
 * onFail. Further tests cover the plain navigation helpers and the pay dialogs, including how
 * youth mode diverts them.
 */
package com.Jalmenix.anquan.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.Jalmenix.anquan.AppTest;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.TestHost;
import com.Jalmenix.anquan.base.api.ApiUrls;
import com.Jalmenix.anquan.base.config.AppFlags;
import com.Jalmenix.anquan.bean.accost.ManAccostShowBean;
import com.Jalmenix.anquan.bean.base.ChatAccostBean;
import com.Jalmenix.anquan.call.CallConfig;
import com.Jalmenix.anquan.call.CallManager;
import com.Jalmenix.anquan.callback.CallBack;
import com.Jalmenix.anquan.callback.MyServerException;
import com.Jalmenix.anquan.dialog.DiscountPayDialog;
import com.Jalmenix.anquan.dialog.PayDialog;
import com.Jalmenix.anquan.dialog.YouthModeLimitDialog;
import com.Jalmenix.anquan.ui.home.UserDetailNewActivity;
import com.Jalmenix.anquan.ui.login.BindPhoneActivity;
import com.Jalmenix.anquan.ui.main.MainActivity;
import com.Jalmenix.anquan.ui.me.activity.TopUpMoneyActivity;
import com.Jalmenix.anquan.ui.message.activity.ChatActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The navigation helpers, called as the profile, moments and route screens call them. */
public class RouterUtilTest extends AppTest {

    /**
     * Runs after every test, because the current call held by CallManager and the static
     * youth-mode flag would otherwise carry over into the next test.
     */
    @After
    public void endCallAndTeenMode() {
        CallManager.getInstance().hangUp();
        AppFlags.isTeenMode = false;
    }

    /**
     * Backend record for a user, keyed by the id's string form; the tests change coins, phone and
     * coupon count here before a call.
     */
    private JsonObject account(int userId) {
        return backend.state.getAsJsonObject("call_users").getAsJsonObject(String.valueOf(userId));
    }

    /**
     * Reads a text view of the dialog now showing, and fails if no dialog is up.
     */
    private static String dialogText(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    @Test
    public void navCallVideoOffersTheCouponAndKeepsTheCall() {
        MainActivity activity = start(MainActivity.class);
        // settle runs the pending backend answer so the coupon choice appears; OK chooses to use
        // the coupon.
        RouterUtilKt.navCallVideo(activity, 10002);
        TestHost.settle();
        click(dialog().findViewById(R.id.tv_ok));

        // The call is a video call using the free coupon with face support, priced at 60 and
        // carrying the callee's nickname, and the caller's coupon count drops to 0.
        CallManager.Call call = CallManager.getInstance().getCurrentCall();
        assertTrue(call.video && call.useFree && call.supportFace);
        assertEquals(60, call.coin);
        assertEquals("晴天", call.userInfo.getNick_name());
        assertEquals(CallConfig.VIDEO_CALL_SOURCE, call.source);
        assertEquals(0, account(10001).get("free_call_coupon").getAsInt());

        // no coupon left: no choice; the call in progress refuses another
        RouterUtilKt.navCallVideo(activity, 10003);
        // No coupon choice appears, and the backend still lists only the first call.
        TestHost.settle();
        assertNull(dialog());
        assertEquals("正在通话中，请稍后再试", toast());
        assertEquals(1, backend.state.getAsJsonArray("calls").size());
    }

    @Test
    public void callErrorsOfferBindingATopUpOrAHint() {
        MainActivity activity = start(MainActivity.class);
        // With no coupon and an empty phone number, the call fails with a dialog whose OK leads to
        // phone binding.
        account(10001).addProperty("free_call_coupon", 0);
        account(10001).addProperty("phone", "");
        RouterUtilKt.navCallVideo(activity, 10002);
        TestHost.settle();
        assertEquals("去绑定", dialogText(R.id.tv_ok));
        click(dialog().findViewById(R.id.tv_ok));
        assertEquals(BindPhoneActivity.class.getName(), startedClass());

        account(10001).addProperty("phone", "13800000001");
        // With a phone set but only 10 coins, the error dialog leads to the top-up screen instead.
        account(10001).addProperty("coin", 10);
        RouterUtilKt.navCallVideo(activity, 10002);
        TestHost.settle();
        assertEquals("金币不足，请先充值", dialogText(R.id.tv_hint));
        click(dialog().findViewById(R.id.tv_ok));
        assertEquals(TopUpMoneyActivity.class.getName(), startedClass());

        // Calling the test user's own id gives a hint dialog with only a confirm button, and no
        // call is started.
        RouterUtilKt.navCallVideo(activity, 10001);
        TestHost.settle();
        assertEquals("确定", dialogText(R.id.tv_cancel));
        assertEquals(View.GONE, dialog().findViewById(R.id.tv_ok).getVisibility());
        assertNull(CallManager.getInstance().getCurrentCall());
    }

    @Test
    public void startAccostChatShowsThePriceTipOnceThenAccosts() {
        MainActivity activity = start(MainActivity.class);
        List<ChatAccostBean> replies = new ArrayList<>();
        // replies::add serves as the success callback, and nothing reaches it until OK is pressed
        // on the price tip.
        RouterUtilKt.startAccostChat(activity, 10002, replies::add);
        TestHost.settle();
        // The tip is the accost_tips string formatted with 20, 5, 30 and 60, and it has no cancel
        // button.
        assertEquals(String.format(activity.getString(R.string.accost_tips), 20, 5, 30, 60), dialogText(R.id.tv_hint));
        assertEquals(View.GONE, dialog().findViewById(R.id.tv_cancel).getVisibility());
        assertTrue(replies.isEmpty());
        click(dialog().findViewById(R.id.tv_ok));
        assertEquals(1, replies.size());

        // the stored tip record covers this user: the four-argument form accosts at once, with from
        RouterUtilKt.startAccostChat(activity, 10002, replies::add, "6");
        TestHost.settle();
        assertNull(dialog());
        assertEquals(2, replies.size());
        // The second accost record in the backend carries the from value, and the caller has 60
        // coins left after two accosts.
        assertEquals("6", backend.state.getAsJsonArray("accosts").get(1).getAsJsonObject().get("from").getAsString());
        assertEquals(60, account(10001).get("coin").getAsInt());

        int[] failure = new int[1];
        // With 0 coins the accost fails: onFail receives code 300001, onSuccess is not called, and
        // replies stays at two.
        account(10001).addProperty("coin", 0);
        RouterUtilKt.startAccostChat(activity, 10002, new CallBack<ChatAccostBean>() {
            @Override
            public void onSuccess(ChatAccostBean bean) {
                replies.add(bean);
            }

            @Override
            public void onFail(int code, String msg) {
                failure[0] = code;
            }
        });
        TestHost.settle();
        assertEquals(300001, failure[0]);
        assertEquals(2, replies.size());
    }

    @Test
    public void thePriceTipShowsAgainOnALaterDayAndForAnotherUser() {
        MainActivity activity = start(MainActivity.class);
        int me = Shareds.getInstance().getUserId();
        List<ChatAccostBean> replies = new ArrayList<>();
        // shown to this user yesterday: both forms show it again today
        SpUtils.put("accost_paytips_show_dialog", new Gson().toJson(new ManAccostShowBean(me, "2000-01-01", true)));
        RouterUtilKt.startAccostChat(activity, 10002, replies::add);
        TestHost.settle();
        assertEquals(String.format(activity.getString(R.string.accost_tips), 20, 5, 30, 60), dialogText(R.id.tv_hint));
        dialog().dismiss();
        SpUtils.put("accost_paytips_show_dialog", new Gson().toJson(new ManAccostShowBean(me, "2000-01-01", true)));
        RouterUtilKt.startAccostChat(activity, 10002, replies::add, "6");
        TestHost.settle();
        assertEquals(String.format(activity.getString(R.string.accost_tips), 20, 5, 30, 60), dialogText(R.id.tv_hint));
        dialog().dismiss();

        // shown to another user today: this user still gets it, in both forms
        SpUtils.put("accost_paytips_show_dialog", new Gson().toJson(new ManAccostShowBean(me + 1, DateUtils.formatTime(), true)));
        RouterUtilKt.startAccostChat(activity, 10002, replies::add);
        TestHost.settle();
        assertEquals(String.format(activity.getString(R.string.accost_tips), 20, 5, 30, 60), dialogText(R.id.tv_hint));
        dialog().dismiss();
        SpUtils.put("accost_paytips_show_dialog", new Gson().toJson(new ManAccostShowBean(me + 1, DateUtils.formatTime(), true)));
        RouterUtilKt.startAccostChat(activity, 10002, replies::add, "6");
        TestHost.settle();
        assertEquals(String.format(activity.getString(R.string.accost_tips), 20, 5, 30, 60), dialogText(R.id.tv_hint));
        // Every tip was dismissed rather than confirmed, so no accost reached the success
        // callback.
        assertTrue(replies.isEmpty());
    }

    @Test
    public void navHelpersOpenTheirScreensWithWhatTheyAreGiven() {
        MainActivity activity = start(MainActivity.class);
        // An empty account id starts nothing.
        RouterUtilKt.navChat(activity, "");
        assertNull(nextStarted());
        RouterUtilKt.navChat(activity, "im_10002");
        // The started intent goes to the chat screen, which shows the account it was given.
        assertEquals("聊天账号：im_10002", text(start(ChatActivity.class, nextStarted()), R.id.tv_content));
        RouterUtilKt.navHelpChat(activity);
        // The help chat passes the fixed help account from ApiUrls as the im_account extra.
        assertEquals(ApiUrls.HELP_IM_ACCOUNT, nextStarted().getStringExtra("im_account"));
        RouterUtilKt.navBindPhone(activity, "13800000002");
        assertEquals("手机号：13800000002", text(start(BindPhoneActivity.class, nextStarted()), R.id.tv_content));
        RouterUtilKt.navUserDetail(activity, 10002);
        // The profile screen loads user 10002 and shows that user's nickname from the backend.
        assertEquals("晴天", text(start(UserDetailNewActivity.class, nextStarted()), R.id.tv_username));
        RouterUtilKt.navMain(activity);
        assertEquals(MainActivity.class.getName(), startedClass());
    }

    @Test
    public void payDialogsPayThroughBillingUnlessYouthModeAndSayUnpaid() {
        MainActivity activity = start(MainActivity.class);
        // With youth mode on, both the top-up helper and the discount pay helper show the limit
        // dialog and start nothing.
        AppFlags.isTeenMode = true;
        RouterUtilKt.navCostActivity(activity, "video");
        assertTrue(dialog() instanceof YouthModeLimitDialog);
        dialog().dismiss();
        RouterUtilKt.showDisCountPayDialog(activity, "6", "100");
        assertTrue(dialog() instanceof YouthModeLimitDialog);
        dialog().dismiss();
        assertNull(nextStarted());

        AppFlags.isTeenMode = false;
        RouterUtilKt.navCostActivity(activity, "video");
        Intent topUp = nextStarted();
        assertEquals(TopUpMoneyActivity.class.getName(), topUp.getComponent().getClassName());
        // The source argument reaches the top-up screen, which shows it in its content text.
        assertEquals("充值来源：video", text(start(TopUpMoneyActivity.class, topUp), R.id.tv_content));

        // showFastPayDialog returns the confirm dialog built from the server error's message; its
        // OK opens the pay dialog, and paying there does not complete.
        Dialog confirm = RouterUtilKt.showFastPayDialog(activity, new MyServerException(300001, "金币不足"), 6);
        assertEquals("金币不足", dialogText(R.id.tv_hint));
        click(confirm.findViewById(R.id.tv_ok));
        assertTrue(dialog() instanceof PayDialog);
        click(dialog().findViewById(R.id.tv_pay));
        assertTrue(dialogText(R.id.tv_result).startsWith("支付未完成"));

        RouterUtilKt.showDisCountPayDialog(activity, "6", "100");
        assertTrue(dialog() instanceof DiscountPayDialog);
        // The discount dialog shows the price and coin amount it was given.
        assertEquals("¥6 得 100 金币", dialogText(R.id.tv_hint));
        click(dialog().findViewById(R.id.tv_pay));
        assertTrue(dialogText(R.id.tv_result).startsWith("支付未完成"));
    }
}
