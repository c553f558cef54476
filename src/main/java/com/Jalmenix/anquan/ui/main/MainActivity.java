/*
 * Builds a list of text rows, one per entry of the map that entries() returns, each running its
 * Runnable on tap. The in-app route strings go to RouterChainUtil.parseChain, and the rest start
 * screens directly. On start it also fetches the user info, stores it in Shareds and logs in to
 * IM. It listens on EventBus for OpenWindowEvent, which sends the user to the system overlay
 * permission page. The EventBus registration made in init is undone in onDestroy.
 */
package com.Jalmenix.anquan.ui.main;

import android.content.Intent;
import android.Manifest;
import android.net.Uri;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;
import com.Jalmenix.anquan.base.api.ApiUrls;
import com.Jalmenix.anquan.bean.login.LoginBean;
import com.Jalmenix.anquan.callback.JsonCallback;
import com.Jalmenix.anquan.callback.VoidCallback;
import com.Jalmenix.anquan.event.OpenWindowEvent;
import com.Jalmenix.anquan.callback.LzyResponse;
import com.Jalmenix.anquan.ui.account.activity.CashOutActivity;
import com.Jalmenix.anquan.ui.friends.FriendsActivity;
import com.Jalmenix.anquan.ui.account.activity.SuperYhkActivity;
import com.Jalmenix.anquan.ui.account.activity.SuperZfbActivity;
import com.Jalmenix.anquan.ui.me.activity.CallAlertsActivity;
import com.Jalmenix.anquan.ui.me.activity.SkillActivity;
import com.Jalmenix.anquan.ui.me.activity.SystemSettingActivity;
import com.Jalmenix.anquan.ui.me.activity.UserBenefitsActivity;
import com.Jalmenix.anquan.ui.vip.VipCenterActivity;
import com.Jalmenix.anquan.utils.RouterChainUtil;
import com.Jalmenix.anquan.utils.Shareds;
import com.Jalmenix.anquan.utils.UserUtilKt;
import com.lzy.okgo.OkGo;
import com.orhanobut.logger.Logger;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import me.weyye.hipermission.PermissionItem;

/**
 * The launcher: one line per in-app route and per screen that nothing else in the app opens.
 */
public class MainActivity extends BaseActivity {

    /** The in-app routes RouterChainUtil.parseChain opens. */
    private static final String[] ROUTES = {"in://myAttentionList", "in://myFansList", "in://myVisitorList",
            "in://taskCenter", "in://myAccount", "in://identifyCenter", "in://rechargeCenter", "in://inviteShare",
            "in://myPriceSetting", "in://sayHelloSetting", "in://privacySetting", "in://faceSetting",
            "in://youthModeSetting", "in://contactKefu", "in://helpCenter", "in://settingCenter", "in://bindUser",
            "in://weixinkefu", "in://myDynamicList", "in://myFeedBack", "in://SecurityCenter", "in://superPush",
            "in://RationalConsumption", "in://rechargeCenterHs"};

    /**
     * Injected by ButterKnife from R.id.ll_entries; init adds the rows to it, so it must be bound
     * before init runs.
     */
    @BindView(R.id.ll_entries)
    LinearLayout llEntries;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        // Pairs with the unregister in onDestroy; EventBus throws if the same object is registered
        // twice.
        EventBus.getDefault().register(this);
        setToolbar(getString(R.string.app_name));
        // Entries come in insertion order: the routes first, then the direct screens.
        for (Map.Entry<String, Runnable> entry : entries().entrySet()) {
            // Inflated with the parent for its layout params but not attached, then added
            // explicitly.
            TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_main_entry, llEntries, false);
            item.setText(entry.getKey());
            // Each row captures its own entry, so a tap runs that entry's action.
            item.setOnClickListener(v -> entry.getValue().run());
            llEntries.addView(item);
        }
    }

    /** Loads the signed-in user, whom the screens read from Shareds, then signs the user in to IM. */
    @Override
    protected void initData() {
        OkGo.<LzyResponse<LoginBean.UserInfoBean>>post(ApiUrls.USER_INFO)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<LoginBean.UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean.UserInfoBean>> response) {
                        // Stored before the IM login starts, and the login runs only after the
                        // info arrives, so a failed info request skips it.
                        Shareds.getInstance().setMyInfo(response.body().data);
                        // The login result is only logged; nothing on screen changes either way.
                        UserUtilKt.loginIM(new VoidCallback() {
                            @Override
                            public void onSuccess() {
                                Logger.d("loginIM onSuccess");
                            }

                            @Override
                            public void onError() {
                                Logger.d("loginIM onError");
                            }
                        });
                    }
                });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Opens the system page that grants this app the floating window permission. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenWindow(OpenWindowEvent event) {
        // The package: URI points the overlay settings page at this app.
        startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
    }

    private Map<String, Runnable> entries() {
        // A LinkedHashMap keeps the rows in the order they are put; a repeated key would replace
        // the earlier action but keep its place.
        Map<String, Runnable> entries = new LinkedHashMap<>();
        // the face setting asks for the camera first
        List<PermissionItem> permissions = Collections.singletonList(
                new PermissionItem(Manifest.permission.CAMERA, "相机", R.drawable.permission_ic_camera));
        // One camera permission list is shared by every route and passed to parseChain whatever
        // the route.
        for (String route : ROUTES) {
            // The route string is both the row label and what parseChain receives.
            entries.put(route, () -> RouterChainUtil.parseChain(this, route, permissions));
        }
        // These static toActivity methods take no arguments, so method references fit Runnable.
        entries.put("支付宝账户", SuperZfbActivity::toActivity);
        entries.put("银行卡账户", SuperYhkActivity::toActivity);
        entries.put("提现记录", CashOutActivity::toActivity);
        entries.put("VIP中心", VipCenterActivity::toActivity);
        // These screens start directly from this activity.
        entries.put("系统权限设置", () -> startActivity(new Intent(this, SystemSettingActivity.class)));
        entries.put("用户收益", () -> startActivity(new Intent(this, UserBenefitsActivity.class)));
        entries.put("我的技能", () -> startActivity(new Intent(this, SkillActivity.class)));
        entries.put("来电提醒设置", () -> startActivity(new Intent(this, CallAlertsActivity.class)));
        entries.put("好友", () -> startActivity(new Intent(this, FriendsActivity.class)));
        return entries;
    }
}
