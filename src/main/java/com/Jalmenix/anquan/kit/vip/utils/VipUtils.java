package com.Jalmenix.anquan.kit.vip.utils;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

/** How members are told apart. */
public class VipUtils {

    /** A member's name: gold, fading to orange over about four characters. */
    public static void setNickNameColor(TextView textView) {
        textView.setTextColor(0xFFFFC107);
        float width = textView.getTextSize() * 4;
        textView.getPaint().setShader(new LinearGradient(0, 0, width, 0, 0xFFFFD54F, 0xFFFF8F00, Shader.TileMode.CLAMP));
        textView.invalidate();
    }
}
