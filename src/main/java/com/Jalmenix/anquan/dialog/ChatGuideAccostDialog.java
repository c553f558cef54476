package com.Jalmenix.anquan.dialog;

import android.content.Context;

/** The chat opens only after an accost: says so. */
public class ChatGuideAccostDialog extends HintDialog {

    public ChatGuideAccostDialog(Context context) {
        super(context, "温馨提示");
        setShowHint("你们还没有聊过，先搭讪打个招呼吧");
    }
}
