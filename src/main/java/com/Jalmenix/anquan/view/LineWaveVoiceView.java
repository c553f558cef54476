/*
 * Draws 12 vertical white bars across the view, with heights taken from a sine wave. startPlay and
 * stopPlay set the flag that onDraw reads. While the flag is set, each draw shifts the wave by one
 * bar and schedules the next draw 120 ms later, so the animation runs until stopPlay.
 */
package com.Jalmenix.anquan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The wave of a voice clip: still bars, moving while it plays. */
public class LineWaveVoiceView extends View {

    private static final int BARS = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean playing;
    /**
     * How far the wave is shifted, in bars; it grows by one per frame while playing.
     */
    private int phase;

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void startPlay() {
        playing = true;
        invalidate();
    }

    public void stopPlay() {
        playing = false;
        // Resetting phase returns the still wave to its starting shape.
        phase = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) BARS;
        float middle = getHeight() / 2f;
        paint.setStrokeWidth(step / 2);
        for (int i = 0; i < BARS; i++) {
            // Each bar spans 30% to 100% of the half height: with phase 0, bar 0 gets sin 0 and so
            // the minimum, 0.3.
            float height = middle * (0.3f + 0.7f * Math.abs((float) Math.sin((i + phase) * 0.6)));
            float x = step * i + step / 2;
            canvas.drawLine(x, middle - height, x, middle + height, paint);
        }
        if (playing) {
            phase++;
            // There is no timer: each frame schedules the next, so the loop goes on only while
            // onDraw keeps running.
            postInvalidateDelayed(120);
        }
    }
}
