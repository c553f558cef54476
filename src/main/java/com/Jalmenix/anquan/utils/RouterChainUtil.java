package com.Jalmenix.anquan.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.Jalmenix.anquan.base.api.ApiUrls;
import com.Jalmenix.anquan.bean.base.CommonBean;
import com.Jalmenix.anquan.bean.message.InvSwitchBean;
import com.Jalmenix.anquan.callback.CallBack;
import com.Jalmenix.anquan.callback.JsonCallback;
import com.Jalmenix.anquan.callback.LzyResponse;
import com.Jalmenix.anquan.callback.MyServerException;
import com.Jalmenix.anquan.dialog.BindIdentityDialog;
import com.Jalmenix.anquan.ui.account.activity.AccountActivity;
import com.Jalmenix.anquan.ui.account.activity.SuperPushActivity;
import com.Jalmenix.anquan.ui.dynamic.activity.UserDynamicActivity;
import com.Jalmenix.anquan.ui.face.FaceSettingActivity;
import com.Jalmenix.anquan.ui.identity.IdentityCenterActivity;
import com.Jalmenix.anquan.ui.me.activity.ChargeSettingActivity;
import com.Jalmenix.anquan.ui.me.activity.HelpCenterActivity;
import com.Jalmenix.anquan.ui.me.activity.InvitationBindingActivity;
import com.Jalmenix.anquan.ui.me.activity.MyAttentionActivity;
import com.Jalmenix.anquan.ui.me.activity.MyFansActivity;
import com.Jalmenix.anquan.ui.me.activity.MyVisitorActivity;
import com.Jalmenix.anquan.ui.me.activity.PrivacySettingActivity;
import com.Jalmenix.anquan.ui.me.activity.RationalConsumptionActivity;
import com.Jalmenix.anquan.ui.me.activity.SecurityCenterActivity;
import com.Jalmenix.anquan.ui.me.activity.SettingActivity;
import com.Jalmenix.anquan.ui.me.activity.TopUpMoneyActivity;
import com.Jalmenix.anquan.ui.message.activity.ChatActivity;
import com.Jalmenix.anquan.ui.message.activity.FeedBackActivity;
import com.Jalmenix.anquan.ui.message.activity.SayHelloSettingActivity;
import com.Jalmenix.anquan.ui.redPack.EveryRedPackActivity;
import com.Jalmenix.anquan.ui.web.CommonWebViewActivity;
import com.Jalmenix.anquan.ui.wechat.WeChatCustomerActivity;
import com.Jalmenix.anquan.ui.youthmode.YouthModeActivity;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

import me.weyye.hipermission.PermissionItem;

/**
 * Holds only static methods and no fields; the activity passed in is used both to start screens
 * and as the OkGo request tag.
 */
public class RouterChainUtil {

    /**
     * Asks the server for the identity check. Success always reports true. Any error goes to
     * onFail with the response's exception, which can be null. The loading dialog is closed on
     * both paths; neither callback runs once the activity is gone.
     */
    private static void checkIdentity(Activity activity, CallBack<Boolean> callBack) {

        // Shown before the request goes out; each callback below closes it with closeCallMsgDialog
        // before anything else, so a reply always dismisses it.
        LoadingDialogUtil.getInstance().showLoadingDialog(activity);

        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.identityCheckUrl)
                .tag(activity)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        LoadingDialogUtil.getInstance().closeCallMsgDialog();
                        if (activity.isDestroyed() || activity.isFinishing()) {
                            return;
                        }
                        callBack.onSuccess(true);
                    }

                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        LoadingDialogUtil.getInstance().closeCallMsgDialog();
                        // onFail shows a dialog or starts activities, so it is skipped too once the
                        // activity is gone.
                        if (activity.isDestroyed() || activity.isFinishing()) {
                            return;
                        }
                        callBack.onFail(response.getException());
                    }
                });
    }

    /**
     * Asks the server whether inviter binding is open. If it is, it opens
     * InvitationBindingActivity; if not, it shows a toast saying the feature is closed for now. On
     * a network or server error it only closes the loading dialog and shows nothing else.
     */
    private static void bindingActivity(Activity activity){
        LoadingDialogUtil.getInstance().showLoadingDialog(activity);
        // The request and callback use LzyResponse without a type argument, so the body arrives
        // untyped and is converted in onSuccess.
        PostRequest request = OkGo.post(ApiUrls.invSwitchUrl)
                .tag(activity);
        request.execute(new JsonCallback<LzyResponse>() {
            @Override
            public void onError(Response<LzyResponse> response) {
                LoadingDialogUtil.getInstance().closeCallMsgDialog();
            }
            @Override
            public void onSuccess(Response<LzyResponse> response) {
                LoadingDialogUtil.getInstance().closeCallMsgDialog();
                // The activity check sits only on the success path, before the body is read or a
                // screen is started.
                if (activity.isDestroyed() || activity.isFinishing()) return;
                // The untyped body is written back to JSON with Gson and parsed again with
                // fastjson, so the field names Gson writes are the ones fastjson maps onto
                // InvSwitchBean.
                String json = new Gson().toJson(response.body());
                InvSwitchBean invSwitchBean = JSON.parseObject(json, InvSwitchBean.class);
                // The reply is expected to carry a data object holding the switch; true opens the
                // binding screen.
                if(invSwitchBean.getData().getInv_switch()){
                    ActivityUtils.startActivity(InvitationBindingActivity.class);
                } else {
                    ToastUtil.showToast("此功能暂时关闭,如有疑问请联系客服");
                }
            }
        });
    }

    public static void parseChain(Activity mActivity, String chainUrl, List<PermissionItem> permissionList) {
        if (TextUtils.isEmpty(chainUrl)) {
            ToastUtil.showToast("无效路由地址~");
            return;
        }
        if (chainUrl.startsWith("in://")) {
            if (chainUrl.equals("in://myAttentionList")) {
                mActivity.startActivity(new Intent(mActivity, MyAttentionActivity.class));
                // Most branches log a UmEvent right after starting the screen, passing the event
                // key, label and value as given.
                UmEvent.onEventObject("me_followers", "我的-关注", "关注");
            } else if (chainUrl.equals("in://myFansList")) {
                mActivity.startActivity(new Intent(mActivity, MyFansActivity.class));
                UmEvent.onEventObject("me_fans", "我的-粉丝", "粉丝");
            } else if (chainUrl.equals("in://myVisitorList")) {
                mActivity.startActivity(new Intent(mActivity, MyVisitorActivity.class));
                UmEvent.onEventObject("me_visitors", "我的-访客", "访客");
            } else if (chainUrl.equals("in://taskCenter")) {
                // EveryRedPackActivity and AccountActivity start through their own static
                // toActivity, which takes no activity argument.
                EveryRedPackActivity.toActivity();
                UmEvent.onEventObject("me_daily_reward", "每日有奖", "每日有奖");
            } else if (chainUrl.equals("in://myAccount")) {
                AccountActivity.toActivity();
                UmEvent.onEventObject("me_account", "我的-账户", "账户");
            } else if (chainUrl.equals("in://identifyCenter")) {
                mActivity.startActivity(new Intent(mActivity, IdentityCenterActivity.class));
            } else if (chainUrl.equals("in://rechargeCenter")) {
                mActivity.startActivity(new Intent(mActivity, TopUpMoneyActivity.class));
                UmEvent.onEventObject("me_pay", "我的-充值", "充值");
            } else if (chainUrl.equals("in://inviteShare")) {
                Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
                // The invite link is read from the cached profile in Shareds twice, once for the
                // log line and once for the extra. The web view receives it under the key url,
                // with 邀请有奖 as the title.
                Log.e("TAG004", "parseChain  getInvite_link: "+Shareds.getInstance().getMyInfo().getInvite_link() );

                intent.putExtra("url", Shareds.getInstance().getMyInfo().getInvite_link());
                intent.putExtra("title", "邀请有奖");
                mActivity.startActivity(intent);
                UmEvent.onEventObject("me_Invitation", "我的-邀请有奖", "邀请有奖");
            } else if (chainUrl.equals("in://myPriceSetting")) {
                // No screen opens until the identity check replies; see toPriceSetting.
                toPriceSetting(mActivity);
            } else if (chainUrl.equals("in://sayHelloSetting")) {
                // These ActivityUtils calls start the screen without being given mActivity.
                ActivityUtils.startActivity(SayHelloSettingActivity.class);
            } else if (chainUrl.equals("in://privacySetting")) {
                ActivityUtils.startActivity(PrivacySettingActivity.class);
            } else if (chainUrl.equals("in://faceSetting")) {
                // The listener is registered before setPermissionList starts the request, using
                // the caller's permissionList. Only onFinish acts, by opening face settings;
                // onGuarantee, onDeny and onClose do nothing.
                PersissionUtils.setOnPermissionInter(new PermissionInter() {
                    @Override
                    public void onFinish() {
                        FaceSettingActivity.toActivity(mActivity);
                    }

                    @Override
                    public void onGuarantee() {

                    }

                    @Override
                    public void onDeny() {

                    }

                    @Override
                    public void onClose() {

                    }
                });
                PersissionUtils.setPermissionList(mActivity, permissionList, "");
            } else if (chainUrl.equals("in://youthModeSetting")) {
                ActivityUtils.startActivity(YouthModeActivity.class);
            } else if (chainUrl.equals("in://contactKefu")) {
                // Opens the in-app chat, passing ApiUrls.kefuAccount under the key im_account.
                Intent intent = new Intent(mActivity, ChatActivity.class);
                intent.putExtra("im_account", ApiUrls.kefuAccount);
                mActivity.startActivity(intent);
            } else if (chainUrl.equals("in://helpCenter")) {
                HelpCenterActivity.toActivity();
            } else if (chainUrl.equals("in://settingCenter")) {
                ActivityUtils.startActivity(SettingActivity.class);
            } else if(chainUrl.equals("in://bindUser")){
                // 绑定邀请人
                bindingActivity(mActivity);
            } else if (chainUrl.equals("in://weixinkefu")) {
                //微信客服
                ActivityUtils.startActivity(WeChatCustomerActivity.class);
            } else if (chainUrl.equals("in://myDynamicList")){
                // 更多动态
                UmEvent.onEventObject("ud_moments", "主页-更多动态", "更多动态");
                // Opens the dynamic list of the current user, whose id comes from the cached
                // profile in Shareds. Here the analytics event is logged before the screen opens.
                UserDynamicActivity.toActivity(mActivity, Shareds.getInstance().getMyInfo().getUser_id());
            } else if (chainUrl.equals("in://myFeedBack")) {
                ActivityUtils.startActivity(FeedBackActivity.class);
                UmEvent.onEventObject("me_feed_back", "我的-意见投诉", "意见投诉");
            } else if (chainUrl.equals("in://SecurityCenter")) {
                ActivityUtils.startActivity(SecurityCenterActivity.class);
            } else if (chainUrl.equals("in://superPush")) {
                SuperPushActivity.toActivity();
            } else if (chainUrl.equals("in://RationalConsumption")) {
                ActivityUtils.startActivity(RationalConsumptionActivity.class);
            } else if (chainUrl.equals("in://rechargeCenterHs")) {
                // Shows a fast-pay dialog from RouterUtilKt instead of a screen, passing null and
                // 6 as given.
                RouterUtilKt.showFastPayDialog(mActivity,null,6);
            } else {
                ToastUtil.showToast("暂不支持此路由地址~");
            }
        }
    }

    /**
     * Runs the identity check and opens ChargeSettingActivity on success and on most failures. The
     * only exception is a MyServerException with code 400005 or 400006, which shows
     * BindIdentityDialog instead. Example: code 400006 gives the dialog; code 500, or a null
     * throwable, opens ChargeSettingActivity.
     */
    private static void toPriceSetting(Activity mActivity){
        checkIdentity(mActivity, new CallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean o) {
                Intent intent = new Intent(mActivity, ChargeSettingActivity.class);
                mActivity.startActivity(intent);
            }

            @Override
            public void onFail(Throwable throwable) {
                // A null throwable, or any exception that is not a MyServerException, takes the
                // else branch.
                if (throwable != null && throwable instanceof MyServerException) {
                    int code = ((MyServerException) throwable).getCode();
                    switch (code) {
                        case 400005:
                        case 400006:
                            BindIdentityDialog dialog = new BindIdentityDialog(mActivity);
                            dialog.show();
                            break;
                        default:
                            Intent intent = new Intent(mActivity, ChargeSettingActivity.class);
                            mActivity.startActivity(intent);
                            break;
                    }
                } else {
                    Intent intent = new Intent(mActivity, ChargeSettingActivity.class);
                    mActivity.startActivity(intent);
                }
            }
        });
        // Logged right after the request is sent and before any reply, so it records every call
        // whatever the check returns.
        UmEvent.onEventObject("me_feessettings", "我的-收费设置", "收费设置");
    }
}
