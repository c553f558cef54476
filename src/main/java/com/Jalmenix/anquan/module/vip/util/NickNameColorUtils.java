/*
 * Paints the view's current text with a gold-to-orange horizontal gradient whose span equals the
 * text's measured width, so it fits the text set at call time.
 */
package com.Jalmenix.anquan.module.vip.util;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

/** A member's nickname: drawn in a gold gradient. */
public class NickNameColorUtils {

    public static void setNickNameColor(TextView textView) {
        float width = textView.getPaint().measureText(textView.getText().toString());
        // An empty text measures 0; Math.max keeps the span at least 1.
        textView.getPaint().setShader(new LinearGradient(0, 0, Math.max(width, 1), 0,
                0xFFFFC44D, 0xFFFF7A1A, Shader.TileMode.CLAMP));
        textView.invalidate();
    }
}
