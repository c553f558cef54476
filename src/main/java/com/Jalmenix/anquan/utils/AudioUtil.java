package com.Jalmenix.anquan.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.Jalmenix.anquan.event.OpenWindowEvent;
import com.Jalmenix.anquan.ui.voice.VoiceWindowPlayer;

import org.greenrobot.eventbus.EventBus;

/**
 * Plays one voice clip at a time, in the floating window, so it needs the floating window
 * permission. The listener is set after play(): everything it hears comes later, on the main thread.
 */
public class AudioUtil {

    public interface EventListener {
        /** Whether the floating window may show; without it nothing plays and the permission is asked for. */
        void haveWindowPermission(boolean isHave);

        /** Playing started; the clip's length in ms. */
        void onDuration(int duration);

        /** Playing ended: finished, failed, or stopped for another clip. */
        void onStop();
    }

    private static final AudioUtil INSTANCE = new AudioUtil();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private EventListener listener;

    public static AudioUtil getInstance() {
        return INSTANCE;
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void play(Context context, String url) {
        stop();
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        try {
            mediaPlayer.setDataSource(url);
        } catch (Exception e) {
            ToastUtil.showToast("播放失败");
            handler.post(this::stop);
            return;
        }
        mediaPlayer.setOnPreparedListener(mp -> {
            boolean have = Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
            if (listener != null) {
                listener.haveWindowPermission(have);
            }
            if (!have) {
                release();
                EventBus.getDefault().post(new OpenWindowEvent());
                return;
            }
            mp.start();
            if (listener != null) {
                listener.onDuration(mp.getDuration());
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> stop());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            ToastUtil.showToast("播放失败");
            stop();
            return true;
        });
        mediaPlayer.prepareAsync();
    }

    /** Stops what plays, if anything, and tells its listener. */
    public void stop() {
        if (player == null) {
            return;
        }
        release();
        VoiceWindowPlayer.getInstance().close();
        EventListener stopped = listener;
        listener = null;
        if (stopped != null) {
            stopped.onStop();
        }
    }

    private void release() {
        player.release();
        player = null;
    }
}
