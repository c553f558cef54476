package com.Jalmenix.anquan.dialog;

import android.content.Context;
import android.content.Intent;

import com.Jalmenix.anquan.ui.identity.IdentityCenterActivity;

/** The chat needs the viewer's real-name verification: offers the identity center. */
public class ChatGuideRealDialog extends ConfirmDialog {

    public ChatGuideRealDialog(Context context) {
        super(context, "温馨提示");
        setShowHint("对方只接收实名认证用户的消息，完成实名认证后即可聊天");
        setOkText("去认证");
        setOnSureListener(() -> context.startActivity(new Intent(context, IdentityCenterActivity.class)));
    }
}
