package com.Jalmenix.anquan.dialog;

import android.content.Context;
import android.content.Intent;

import com.Jalmenix.anquan.ui.identity.IdentityCenterActivity;

/** The chat needs the viewer's real-person verification: offers the identity center. */
public class ChatGuidetureManDialog extends ConfirmDialog {

    public ChatGuidetureManDialog(Context context) {
        super(context, "温馨提示");
        setShowHint("完成真人认证后才能和对方聊天");
        setOkText("去认证");
        setOnSureListener(() -> context.startActivity(new Intent(context, IdentityCenterActivity.class)));
    }
}
