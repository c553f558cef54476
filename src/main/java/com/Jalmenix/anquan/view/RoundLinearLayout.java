package com.Jalmenix.anquan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A LinearLayout with round ends: its corners are cut at half its height. */
public class RoundLinearLayout extends LinearLayout {

    private final Path outline = new Path();

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        outline.reset();
        outline.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(outline);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
