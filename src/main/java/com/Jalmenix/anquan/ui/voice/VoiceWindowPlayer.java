/*
 * Shows a single overlay text window naming the speaker while a voice clip plays.
 * startPlayVoiceInWindow2 first closes any earlier window, then adds a new one at the top end
 * corner. Tapping it calls AudioUtil.stop, which in turn calls close. The single instance keeps
 * the manager and the shown view between calls.
 */
package com.Jalmenix.anquan.ui.voice;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.Jalmenix.anquan.bean.dynamic.DynamicListBean;
import com.Jalmenix.anquan.utils.AudioUtil;

/**
 * The floating window over every screen while a moment's voice plays: whose voice it is; a tap
 * stops it. AudioUtil closes it when playing ends.
 */
public class VoiceWindowPlayer {

    private static final VoiceWindowPlayer INSTANCE = new VoiceWindowPlayer();

    private WindowManager windowManager;
    private TextView window;

    public static VoiceWindowPlayer getInstance() {
        return INSTANCE;
    }

    public void startPlayVoiceInWindow2(Context context, DynamicListBean.ListBean bean) {
        // Closing first keeps at most one window on screen; otherwise the old view would stay
        // attached with no reference left to remove it.
        close();
        Context app = context.getApplicationContext();
        windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        window = new TextView(app);
        window.setText("正在播放 " + bean.getNick_name() + " 的声音");
        window.setBackgroundColor(0xCC222222);
        window.setTextColor(0xFFFFFFFF);
        window.setPadding(24, 12, 24, 12);
        window.setOnClickListener(v -> AudioUtil.getInstance().stop());
        // From API 26 on, app overlays must use TYPE_APPLICATION_OVERLAY, so older versions get
        // TYPE_PHONE. FLAG_NOT_FOCUSABLE leaves key input to the app below.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        windowManager.addView(window, params);
    }

    public void close() {
        if (window != null) {
            windowManager.removeView(window);
            window = null;
        }
    }
}
