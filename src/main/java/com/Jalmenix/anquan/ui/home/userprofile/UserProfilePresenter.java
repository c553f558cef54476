/*
 * Sends the profile screen's requests as OkGo POSTs and handles each reply. Detail, extra-detail,
 * other-info and follow requests pass their parsed data or error text back through
 * UserProfileView. Video-call, voice-call and chat requests act on their own: they start calls
 * through CallManager, open ChatActivity, or pick a dialog from the server's error code. The view
 * and context given to the constructor are the only state the callbacks share. Every request is
 * tagged with this presenter, so all of its requests can be found by that one OkGo tag.
 */
package com.Jalmenix.anquan.ui.home.userprofile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.Jalmenix.anquan.base.api.ApiUrls;
import com.Jalmenix.anquan.bean.base.CommonBean;
import com.Jalmenix.anquan.bean.home.EditUserOtherBean;
import com.Jalmenix.anquan.bean.home.StartChatBean;
import com.Jalmenix.anquan.bean.home.UserDetailExtraBean;
import com.Jalmenix.anquan.bean.home.UserDetailsBean;
import com.Jalmenix.anquan.bean.message.CallBean;
import com.Jalmenix.anquan.bean.message.RemindAccostBean;
import com.Jalmenix.anquan.call.CallConfig;
import com.Jalmenix.anquan.call.CallManager;
import com.Jalmenix.anquan.callback.JsonCallback;
import com.Jalmenix.anquan.callback.LzyResponse;
import com.Jalmenix.anquan.callback.MyServerException;
import com.Jalmenix.anquan.dialog.ChatGuideAccostDialog;
import com.Jalmenix.anquan.dialog.ChatGuideRealDialog;
import com.Jalmenix.anquan.dialog.ChatGuidetureManDialog;
import com.Jalmenix.anquan.dialog.ConfirmDialog;
import com.Jalmenix.anquan.dialog.HintDialog;
import com.Jalmenix.anquan.callback.IntResultCallback;
import com.Jalmenix.anquan.ui.login.BindPhoneActivity;
import com.Jalmenix.anquan.ui.me.activity.TopUpMoneyActivity;
import com.Jalmenix.anquan.ui.message.activity.ChatActivity;
import com.Jalmenix.anquan.utils.LoadingDialogUtil;
import com.Jalmenix.anquan.utils.RouterUtilKt;
import com.Jalmenix.anquan.utils.Shareds;
import com.Jalmenix.anquan.utils.SpUtils;
import com.Jalmenix.anquan.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;

/**
 * Holds no request state of its own; each public method fires one independent request, and calls
 * may overlap freely because nothing orders them.
 */
public class UserProfilePresenter {

    /**
     * Receiver for data-carrying replies; the callbacks that use it skip the call when it is null,
     * so a missing view just drops the result.
     */
    private UserProfileView view;
    /**
     * Used to build dialogs and intents, and to start activities from the call and chat error
     * paths; it is never checked for a finished Activity except in startChat's error handler.
     */
    private Context context;

    /**
     * Both arguments are stored as given, with no null check; a null view only silences results,
     * while a null context stops the call-success paths early.
     */
    public UserProfilePresenter(Context context, UserProfileView view) {
        this.view = view;
        this.context = context;
    }

    /**
     * 获取他人详细信息
     */
    public void getOtherInfo(String userId) {
        // The user id goes out as profile_user_id; NO_CACHE makes OkGo go to the network every
        // time and never hand back a cached reply.
        OkGo.<LzyResponse<EditUserOtherBean>>post(ApiUrls.OTHER_INFO)
                .params("profile_user_id", userId)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<EditUserOtherBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<EditUserOtherBean>> response) {
                        Log.e("TAG111","onSuccess: dddddddddddddddd");
                        Logger.d(" getOtherInfo -->> onSuccess ");
                        // A reply with no data ends here quietly, so the view gets no call at all
                        // for it.
                        if (response == null || response.body().data == null) {
                            return;
                        }
                        if (view != null){
                            view.getOtherInfo(response.body().data);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<EditUserOtherBean>> response) {
                        super.onError(response);
                        Logger.d(" getOtherInfo -->> onError ");
                    }
                });
    }

    public void getUserDetail(String userId) {
        // Same profile_user_id request shape as getOtherInfo, but no cacheMode is set here, so
        // whatever cache mode OkGo is configured with applies.
        OkGo.<LzyResponse<UserDetailsBean>>post(ApiUrls.USER_DETAIL)
                .params("profile_user_id", userId)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<UserDetailsBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<UserDetailsBean>> response) {
                        Logger.d(" onSuccess -->> ");
                        // Both a missing view and empty data end the callback before anything is
                        // delivered.
                        if (view == null || response.body().data == null) {
                            return;
                        }
                        view.getUserDetailData(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<UserDetailsBean>> response) {
                        super.onError(response);
                        Logger.d(" onError -->> ");
                        // Failures that carry no exception are dropped; otherwise the Throwable
                        // itself goes to the view, unlike the extra-detail request, which passes
                        // only its message.
                        if (response == null || response.getException() == null) {
                            return;
                        }
                        if (view != null) {
                            view.showUserDetailError(response.getException());
                        }
                    }
                });
    }

    public void getUserDetailExtra(String userId) {
        // Fetches the second part of the profile for the same profile_user_id; results arrive
        // independently of getUserDetail, so the view may get them in either order.
        OkGo.<LzyResponse<UserDetailExtraBean>>post(ApiUrls.USER_DETAIL_EXTRA)
                .params("profile_user_id", userId)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<UserDetailExtraBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<UserDetailExtraBean>> response) {
                        Logger.d(" onSuccess -->> ");
                        if (view == null || response.body().data == null) {
                            return;
                        }
                        // The data is serialised with Gson only for this log line; the object
                        // handed to the view is the parsed one.
                        Logger.d("  getExtraData = " + new Gson().toJson(response.body().data));
                        view.getExtraData(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<UserDetailExtraBean>> response) {
                        super.onError(response);
                        Logger.d(" onError -->> ");
                        if (response == null || response.getException() == null) {
                            return;
                        }

                        if (view != null) {
                            // Only the exception's message string reaches the view, and that
                            // string may be null when the exception has none.
                            view.showExtraError(response.getException().getMessage());
                        }
                    }
                });
    }

    /**
     * 开始视频通话
     */
    public void startCallVideo(String userId, boolean useCard) {
        // The loading dialog is opened before the request and closed in onSuccess and onError;
        // onFinish does not close it.
        LoadingDialogUtil.getInstance().showLoadingDialog(context, "加载中");
        // use_free is sent as 1 when useCard is true and 0 otherwise, and the same useCard flag is
        // passed again to sendVideoCall.
        OkGo.<LzyResponse<CallBean>>post(ApiUrls.START_VIDEO_CALL)
                .params("host_user_id", userId)
                .params("use_free", useCard ? 1 : 0)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CallBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CallBean>> response) {
                        if (context == null) {
                            return;
                        }
                        // The loading dialog closes here, after the context check and before the
                        // data check, so an empty reply still closes it.
                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                        CallBean videoCallBean = response.body().data;
                        if (videoCallBean == null) {
                            return;
                        }

                        // A support_face of exactly 1 turns face support on; any other value turns
                        // it off, and it is set before sendVideoCall runs.
                        CallManager.getInstance().setSupportFace(videoCallBean.getSupport_face() == 1);
                        // The call is placed with the coin value and user info from the reply and
                        // the default call source.
                        CallManager.getInstance().sendVideoCall(useCard, videoCallBean.getCoin(), videoCallBean.getUser_info(), CallConfig.DEFAULT_CALL_SOURCE);
                    }

                    @Override
                    public void onError(Response<LzyResponse<CallBean>> response) {
                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                        // 按服务器返回的错误码弹出对应的提示框
                        if (response.getException() instanceof MyServerException) {
                            // Server error codes map to dialogs, each showing the server's
                            // message: 100010 offers to open BindPhoneActivity, while 100007,
                            // 100008 and 100009 offer to open TopUpMoneyActivity. 100013 shows a
                            // HintDialog with its button text set, 100014 shows one with the
                            // default text, and any other code falls to the base handler.
                            MyServerException exception = (MyServerException) response.getException();
                            if (exception.getCode() == 100010) {
                                ConfirmDialog dialog = new ConfirmDialog(context, "温馨提示");
                                dialog.setShowHint(exception.getMsg());
                                dialog.setOkText("去绑定");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onClickOk() {
                                        // The intent is started from the stored context, which is
                                        // the one the presenter was built with, not from the
                                        // dialog.
                                        Intent intent = new Intent(context, BindPhoneActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                dialog.show();
                            } else if (exception.getCode() == 100007) {
                                ConfirmDialog dialog = new ConfirmDialog(context, "温馨提示");
                                dialog.setShowHint(exception.getMsg());
                                dialog.setOkText("去充值");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(context, TopUpMoneyActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                dialog.show();

                            } else if (exception.getCode() == 100008) {
                                ConfirmDialog dialog = new ConfirmDialog(context, "温馨提示");
                                dialog.setShowHint(exception.getMsg());
                                dialog.setOkText("去充值");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(context, TopUpMoneyActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                dialog.show();

                            } else if (exception.getCode() == 100013) {
                                HintDialog hintDialog = new HintDialog(context, "温馨提示");
                                hintDialog.setShowHint(exception.getMsg());
                                hintDialog.setCancalText("确定");
                                hintDialog.show();
                            } else if (exception.getCode() == 100009) {
                                ConfirmDialog dialog = new ConfirmDialog(context, "温馨提示");
                                dialog.setShowHint(exception.getMsg());
                                dialog.setOkText("去充值");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(context, TopUpMoneyActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                dialog.show();

                            } else if (exception.getCode() == 100014) {
                                HintDialog hintDialog = new HintDialog(context, "温馨提示");
                                hintDialog.setShowHint(exception.getMsg());
                                hintDialog.show();
                            } else {
                                // Server codes outside the handled set get JsonCallback's default
                                // error handling.
                                super.onError(response);
                            }
                        } else {
                            // Failures that are not MyServerException, such as network errors,
                            // also go to the default handling.
                            super.onError(response);
                        }

                    }


                    @Override
                    public void onFinish() {
                        // Only the base behaviour runs; the loading dialog has already been closed
                        // by onSuccess or onError.
                        super.onFinish();

                    }
                });
    }

    /**
     * 开始聊天
     */
    public void startChat(String userId, int type, IntResultCallback chatStartListener) {
        // A type of 0 sends from as "1" and any other type sends an empty string; the same test on
        // type later chooses the success path.
        Logger.d("chat_user_id", userId);
        Logger.d("chat_user_idfrom", type == 0 ? "1" : "");
        // Unlike the other requests here, this JsonCallback is built with a false argument; there
        // is no loading dialog for chat.
        OkGo.<LzyResponse<StartChatBean>>post(ApiUrls.START_CHAT)
                .params("chat_user_id", userId)
                .params("from", type == 0 ? "1" : "")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<StartChatBean>>(false) {

                    @Override
                    public void onStart(Request<LzyResponse<StartChatBean>, ? extends Request> request) {
                        super.onStart(request);
                        Logger.d(" startChat onStart ");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<StartChatBean>> response) {
                        // For type 0 the reply data is not checked: the listener gets 1 and a
                        // toast is shown whenever the request succeeds.
                        if (type == 0) {
                            if (chatStartListener != null) {
                                chatStartListener.onSuccess(1);
                            }
                            ToastUtil.showToast("搭讪成功");
                            Logger.d(" startChat onStart ",new Gson().toJson(response.body()));
                        } else {
                            // Other types need a non-empty im_account in the reply; without it
                            // only a log line is written. The listener is never called on this
                            // branch, with or without an account.
                            if (response.body().data != null && !TextUtils.isEmpty(response.body().data.getIm_account())) {
                                //保存提示用户的数据
                                SpUtils.put("guide_cache_author_to_chat", new Gson().toJson(new RemindAccostBean(Shareds.getInstance().getUserId())));
                                // The chat screen receives the account under the im_account extra.
                                Intent chatIntent = new Intent(context, ChatActivity.class);
                                Logger.d(" im_account =  " + response.body().data.getIm_account());
                                chatIntent.putExtra("im_account", response.body().data.getIm_account());
                                context.startActivity(chatIntent);
                                Logger.d("startChat onSuccess ");
                            } else {
                                Logger.d("  startChat data = " + new Gson().toJson(response.body().data));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<StartChatBean>> response) {
                        // The base handling runs first, even when the screen has since gone away.
                        super.onError(response);
                        if (context == null) {
                            return;
                        }
                        Logger.d("startChat onError ");
                        // When the context is an Activity that is finishing or destroyed, the
                        // method stops before building any dialog, since a dialog cannot be shown
                        // on a dead window; toasts are skipped too.
                        if (context instanceof Activity) {
                            Activity mActivity = (Activity) context;
                            if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
                                return;
                            }
                        }
                        // These log lines record the body, message, HTTP code and exception of the
                        // failed response.
                        Logger.d("startChat onError1 " + response.body());
                        Logger.d("startChat onError2 " + response.message());
                        Logger.d("startChat onError3 " + response.code());
                        Logger.d("startChat onError4 " + response.getException());
                        // Only server errors get code-specific handling; other exceptions receive
                        // just the base handling above.
                        if (response.getException() != null && response.getException() instanceof MyServerException) {
                            MyServerException myServerException = (MyServerException) response.getException();
                            if (myServerException == null) {
                                return;
                            }
                            // Codes 400011, 3000003 and 400005 each show their own guide dialog.
                            // 300001 shows a confirm dialog whose OK goes through
                            // RouterUtilKt.navCostActivity, with no cancel text set, unlike the
                            // call dialogs. Any other code shows the server message as a toast.
                            switch (myServerException.getCode()) {
                                case 400011:
                                    //显示引导弹窗
                                    new ChatGuidetureManDialog(context).show();
                                    break;
                                case 3000003:
                                    //显示引导弹窗
                                    new ChatGuideAccostDialog(context).show();
                                    break;
                                case 300001:
                                    ConfirmDialog dialog = new ConfirmDialog(context, "温馨提示");
                                    dialog.setShowHint(myServerException.getMsg());
                                    dialog.setOkText("去充值");
                                    dialog.setOnSureListener(new ConfirmDialog.ConfirmListener() {
                                        @Override
                                        public void onClickOk() {
                                            RouterUtilKt.navCostActivity(context);
                                        }
                                    });
                                    dialog.show();
                                    break;
                                case 400005:
                                    //显示引导弹窗
                                    new ChatGuideRealDialog(context).show();
                                    break;
                                default:
                                    ToastUtil.showToast(myServerException.getMsg());
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Only the base behaviour; there is nothing to close for this request.
                        super.onFinish();
                    }
                });
    }


    /**
     * 开始语音通话
     */

    public void startSoundCall(String userId) {
        // No loading dialog is shown and no free-use flag is sent, unlike startCallVideo.
        OkGo.<LzyResponse<CallBean>>post(ApiUrls.START_SOUND_CALL)
                .params("host_user_id", userId)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CallBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CallBean>> response) {
                        // A missing context ends the callback before the reply is read.
                        if (context == null) {
                            return;
                        }
                        // The voice call is placed only when the reply has data and permit equals
                        // 1; any other permit value, or empty data, ends the callback silently.
                        if (response.body().data == null || response.body().data.getPermit() != 1) {
                            return;
                        }
                        // Only the user info and the default call source are passed; no coin value
                        // or face setting is applied here.
                        CallManager.getInstance().sendSoundCall(response.body().data.getUser_info(), CallConfig.DEFAULT_CALL_SOURCE);
                    }

                    @Override
                    public void onError(Response<LzyResponse<CallBean>> response) {
                        // 按服务器返回的错误码弹出对应的提示框
                        if (response.getException() instanceof MyServerException) {
                            // The error codes map to the same dialogs and targets as in
                            // startCallVideo (100010 bind phone, 100007/100008/100009 top up,
                            // 100013/100014 hint), but there is no loading dialog to close first.
                            MyServerException exception = (MyServerException) response.getException();
                            if (exception.getCode() == 100010) {
                                ConfirmDialog dialog = new ConfirmDialog(context, "温馨提示");
                                dialog.setShowHint(exception.getMsg());
                                dialog.setOkText("去绑定");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(context, BindPhoneActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                dialog.show();
                            } else if (exception.getCode() == 100007) {
                                ConfirmDialog dialog = new ConfirmDialog(context, "温馨提示");
                                dialog.setShowHint(exception.getMsg());
                                dialog.setOkText("去充值");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(context, TopUpMoneyActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                dialog.show();

                            } else if (exception.getCode() == 100008) {
                                ConfirmDialog dialog = new ConfirmDialog(context, "温馨提示");
                                dialog.setShowHint(exception.getMsg());
                                dialog.setOkText("去充值");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(context, TopUpMoneyActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                dialog.show();

                            } else if (exception.getCode() == 100013) {
                                HintDialog hintDialog = new HintDialog(context, "温馨提示");
                                hintDialog.setShowHint(exception.getMsg());
                                hintDialog.setCancalText("确定");
                                hintDialog.show();
                            } else if (exception.getCode() == 100009) {
                                ConfirmDialog dialog = new ConfirmDialog(context, "温馨提示");
                                dialog.setShowHint(exception.getMsg());
                                dialog.setOkText("去充值");
                                dialog.setCancelText("取消");
                                dialog.setOnSureListener(new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onClickOk() {
                                        Intent intent = new Intent(context, TopUpMoneyActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                                dialog.show();

                            } else if (exception.getCode() == 100014) {
                                HintDialog hintDialog = new HintDialog(context, "温馨提示");
                                hintDialog.setShowHint(exception.getMsg());
                                hintDialog.show();
                            } else {
                                // Codes outside that set fall back to JsonCallback's default error
                                // handling.
                                super.onError(response);
                            }
                        } else {
                            // Non-server exceptions also go to the default handling.
                            super.onError(response);
                        }

                    }
                });
    }

    /**
     * 用户关注/取消关注
     */
    public void userAttention(String userId, int op) {
        // The op value is sent unchanged and handed back unchanged to attentionSuccess, so the
        // view learns which action the reply confirms.
        Logger.d(" op = " + op);
        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.USER_ATTENTION)
                .params("profile_user_id", userId)
                .params("op", op)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        Logger.d(" onSuccess --->> ");
                        // A reply without data is not taken as done: the view hears nothing.
                        if (response == null || response.body().data == null) {
                            return;
                        }
                        if (view != null) {
                            // Success is reported only when the reply carries data, and it echoes
                            // the op captured when the request was made.
                            view.attentionSuccess(op);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        // After the base handling, the exception's message goes to the view as the
                        // error text.
                        super.onError(response);
                        Logger.d(" onError --->> ");
                        if (view != null) {
                            view.attentionError(response.getException().getMessage());
                        }
                    }
                });
    }
}
