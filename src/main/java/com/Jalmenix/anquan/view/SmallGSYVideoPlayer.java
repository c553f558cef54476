package com.Jalmenix.anquan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.Locale;

/**
 * The small video player of a list row: a cover with the length until tapped, then the video plays
 * in place (a VideoView); a tap while it plays pauses it. Its height follows the video's shape.
 */
public class SmallGSYVideoPlayer extends FrameLayout {

    private final VideoView videoView;
    private final TextView cover;
    private String url;
    private int videoWidth;
    private int videoHeight;
    private int playPosition = -1;
    private String playTag;

    public SmallGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        cover = new TextView(context);
        cover.setGravity(Gravity.CENTER);
        cover.setBackgroundColor(0xFF333333);
        cover.setTextColor(0xFFFFFFFF);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                if (cover.getVisibility() == View.VISIBLE) {
                    videoView.setVideoPath(url);
                    cover.setVisibility(View.GONE);
                }
                videoView.start();
            }
        });
        videoView.setOnCompletionListener(mp -> cover.setVisibility(View.VISIBLE));
    }

    /** A new video: shown by its cover until tapped. */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        videoView.stopPlayback();
        cover.setVisibility(View.VISIBLE);
    }

    public void setParams(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    /** The length in seconds, shown on the cover. */
    public void setDuration(int seconds) {
        cover.setText(String.format(Locale.US, "▶ %02d:%02d", seconds / 60, seconds % 60));
    }

    /** The list position this player shows. */
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (videoWidth > 0 && videoHeight > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // upright videos no taller than wide
            int height = Math.min(width, width * videoHeight / videoWidth);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
