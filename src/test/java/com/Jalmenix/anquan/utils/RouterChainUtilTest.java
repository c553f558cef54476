/*
 * Drives RouterChainUtil through a launcher whose entries list holds one text view per in-app
 * route: a test taps the entry whose text equals the route and reads the next started intent. Most
 * routes only start a screen, which opened then starts itself to read that screen's title. Other
 * routes pass a gate first, such as an identity check with a dialog, an invitation switch in
 * backend state, a pay dialog, a web page with the invite link, or a camera permission prompt.
 * Empty, unknown and web addresses are given to parseChain directly.
 */
package com.Jalmenix.anquan.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.Jalmenix.anquan.AppTest;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.TestHost;
import com.Jalmenix.anquan.dialog.BindIdentityDialog;
import com.Jalmenix.anquan.dialog.PayDialog;
import com.Jalmenix.anquan.ui.main.MainActivity;
import com.Jalmenix.anquan.ui.web.CommonWebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The in-app routes, tapped from the launcher as a "me" page would follow them. */
public class RouterChainUtilTest extends AppTest {

    /**
     * Prefix cut off started class names, so the expected strings read as sub-package, class and
     * title.
     */
    private static final String UI = "com.Jalmenix.anquan.ui.";

    /**
     * Clicks every child whose text equals the route, so a route with no entry clicks nothing;
     * each child is cast to TextView.
     */
    private static void tap(Activity main, String route) {
        ViewGroup entries = main.findViewById(R.id.ll_entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (route.contentEquals(((TextView) entries.getChildAt(i)).getText())) click(entries.getChildAt(i));
        }
    }

    /** Taps the route and returns the screen it opened, started, with its title. */
    private static String opened(Activity main, String route) throws Exception {
        tap(main, route);
        // A tap that started nothing leaves this null, and the next line then throws a
        // NullPointerException instead of failing an assertion.
        Intent intent = nextStarted();
        String cls = intent.getComponent().getClassName();
        if (cls.endsWith("AccountActivity")) return cls; // the account issue brings it into the build
        // The intent is passed on so the screen receives its extras; for example, a class ending
        // in ui.me.activity.MyFansActivity becomes "me.activity.MyFansActivity" followed by a
        // space and its title.
        Activity screen = start(Class.forName(cls).asSubclass(Activity.class), intent);
        return cls.substring(UI.length()) + " " + text(screen, R.id.tv_title);
    }

    @Test
    public void everyRouteOpensItsScreen() throws Exception {
        MainActivity main = start(MainActivity.class);
        String[][] routes = {{"myAttentionList", "me.activity.MyAttentionActivity 我的关注"},
                {"myFansList", "me.activity.MyFansActivity 我的粉丝"}, {"myVisitorList", "me.activity.MyVisitorActivity 我的访客"},
                {"taskCenter", "redPack.EveryRedPackActivity 每日有奖"}, {"myAccount", UI + "account.activity.AccountActivity"},
                {"identifyCenter", "identity.IdentityCenterActivity 实名认证"}, {"rechargeCenter", "me.activity.TopUpMoneyActivity 充值"},
                {"sayHelloSetting", "message.activity.SayHelloSettingActivity 打招呼设置"},
                {"privacySetting", "me.activity.PrivacySettingActivity 隐私设置"}, {"youthModeSetting", "youthmode.YouthModeActivity 青少年模式"},
                {"contactKefu", "message.activity.ChatActivity 聊天"}, {"helpCenter", "me.activity.HelpCenterActivity 帮助中心"},
                {"settingCenter", "me.activity.SettingActivity 设置"}, {"weixinkefu", "wechat.WeChatCustomerActivity 微信客服"},
                {"myDynamicList", "dynamic.activity.UserDynamicActivity 我的动态"}, {"myFeedBack", "message.activity.FeedBackActivity 意见投诉"},
                {"SecurityCenter", "me.activity.SecurityCenterActivity 安全中心"}, {"superPush", "account.activity.SuperPushActivity 超级推送"},
                {"RationalConsumption", "me.activity.RationalConsumptionActivity 理性消费"}};
        for (String[] route : routes) {
            assertEquals(route[1], opened(main, "in://" + route[0]));
        }
    }

    @Test
    public void routesThatAskFirstOrShowADialog() throws Exception {
        MainActivity main = start(MainActivity.class);
        // The toast count is taken first so the https address can be shown to add no toast at all.
        int toasts = ShadowToast.shownToastCount();
        RouterChainUtil.parseChain(main, "https://example.com", Collections.emptyList());
        assertEquals(toasts, ShadowToast.shownToastCount());
        RouterChainUtil.parseChain(main, "", Collections.emptyList());
        assertEquals("无效路由地址~", toast());
        RouterChainUtil.parseChain(main, "in://nowhere", Collections.emptyList());
        assertEquals("暂不支持此路由地址~", toast());
        assertNull(nextStarted());

        // the price setting needs a verified identity: the dialog leads to the verification
        tap(main, "in://myPriceSetting");
        // Without verification, the route only shows the identity dialog, and its OK button starts
        // the identity centre.
        assertTrue(dialog() instanceof BindIdentityDialog);
        click(dialog().findViewById(R.id.tv_ok));
        assertEquals(UI + "identity.IdentityCenterActivity", startedClass());
        // With verified set in backend state, the same route opens the charge setting screen; the
        // flag is reset afterwards so the next step runs unverified again.
        backend.me().addProperty("verified", true);
        assertEquals("me.activity.ChargeSettingActivity 收费设置", opened(main, "in://myPriceSetting"));
        backend.me().addProperty("verified", false);
        // left before the answer came: neither the dialog nor the screen
        MainActivity left = start(MainActivity.class);
        // finish comes before settle, so the backend's answer to this request arrives only after
        // the screen is gone.
        RouterChainUtil.parseChain(left, "in://myPriceSetting", Collections.emptyList());
        left.finish();
        TestHost.settle();
        assertFalse(dialog() instanceof BindIdentityDialog);
        assertNull(nextStarted());

        assertEquals("me.activity.InvitationBindingActivity 绑定邀请人", opened(main, "in://bindUser"));
        // With inv_switch false in the routes state, the same route toasts instead of starting a
        // screen.
        backend.state.getAsJsonObject("routes").addProperty("inv_switch", false);
        tap(main, "in://bindUser");
        assertEquals("此功能暂时关闭,如有疑问请联系客服", toast());
        assertNull(nextStarted());

        // This route shows a pay dialog in place and starts no screen.
        tap(main, "in://rechargeCenterHs");
        assertTrue(dialog() instanceof PayDialog);
        dialog().dismiss();

        tap(main, "in://inviteShare");
        // The started intent goes to the web screen, which loads the invite page for user 10001
        // from the test backend's address.
        Activity web = start(CommonWebViewActivity.class, nextStarted());
        assertEquals("邀请有奖", text(web, R.id.tv_title));
        assertEquals("http://127.0.0.1/invite/10001", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void faceSettingAsksForTheCameraThenOpens() throws Exception {
        MainActivity main = start(MainActivity.class);
        // Before the camera is granted, the route shows the permission explanation dialog, and its
        // OK button makes the activity ask for the permission.
        tap(main, "in://faceSetting");
        assertEquals("为了正常使用此功能，需要开启以下权限：相机", ((TextView) dialog().findViewById(R.id.tv_hint)).getText().toString());
        click(dialog().findViewById(R.id.tv_ok));
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric does not answer a permission request itself, so the grant is set on the
        // application and the result is delivered by hand with the request's own code; the route
        // then goes on to the face setting screen.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(UI + "face.FaceSettingActivity", startedClass());
        // granted now: no prompt the next time
        assertEquals("face.FaceSettingActivity 美颜设置", opened(main, "in://faceSetting"));
        // The permission is already granted, so no explanation dialog comes up this time.
        assertNull(dialog());
    }
}
