package com.Jalmenix.anquan.call;

import com.Jalmenix.anquan.bean.login.LoginBean;
import com.Jalmenix.anquan.callback.StateListener;
import com.Jalmenix.anquan.utils.ToastUtil;

/**
 * Keeps the call in progress: one at a time, so a new call is refused until it is hung up. The audio and
 * video engine that carries the call is the device's and is not part of the app.
 */
public class CallManager {

    private static final CallManager INSTANCE = new CallManager();

    /** A call that was sent. */
    public static class Call {
        public final boolean video;
        public final boolean useFree;
        public final int coin;
        public final LoginBean.UserInfoBean userInfo;
        public final int source;
        public final boolean supportFace;

        Call(boolean video, boolean useFree, int coin, LoginBean.UserInfoBean userInfo, int source, boolean supportFace) {
            this.video = video;
            this.useFree = useFree;
            this.coin = coin;
            this.userInfo = userInfo;
            this.source = source;
            this.supportFace = supportFace;
        }
    }

    private boolean supportFace;
    private Call currentCall;

    public static CallManager getInstance() {
        return INSTANCE;
    }

    /** Reports whether a call is in progress (and says so). */
    public void checkCallState(StateListener listener) {
        if (currentCall != null) {
            ToastUtil.showToast("正在通话中，请稍后再试");
        }
        listener.onState(currentCall != null);
    }

    /** Whether the next call's callee supports face effects. */
    public void setSupportFace(boolean supportFace) {
        this.supportFace = supportFace;
    }

    public void sendVideoCall(boolean useFree, int coin, LoginBean.UserInfoBean userInfo, int source) {
        send(new Call(true, useFree, coin, userInfo, source, supportFace));
    }

    public void sendSoundCall(LoginBean.UserInfoBean userInfo, int source) {
        send(new Call(false, false, 0, userInfo, source, false));
    }

    private void send(Call call) {
        if (currentCall != null) {
            ToastUtil.showToast("正在通话中，请稍后再试");
            return;
        }
        currentCall = call;
        ToastUtil.showToast((call.video ? "视频" : "语音") + "呼叫 " + (call.userInfo == null ? "" : call.userInfo.getNick_name()));
    }

    /** The call in progress, or null. */
    public Call getCurrentCall() {
        return currentCall;
    }

    /** Ends the call in progress. */
    public void hangUp() {
        currentCall = null;
    }
}
