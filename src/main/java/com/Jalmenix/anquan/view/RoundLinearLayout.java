/*
 * Clips all drawing, background and children alike, to a rounded rectangle whose corner radius is
 * half the view's height. This gives a pill shape when the view is wider than it is tall.
 */
package com.Jalmenix.anquan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A LinearLayout whose background and children are cut to corners rounded by half its height. */
public class RoundLinearLayout extends LinearLayout {

    private final Path round = new Path();
    private final RectF bounds = new RectF();

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this, a layout with no background may skip draw() and call dispatchDraw
        // directly, bypassing the clip below.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        round.reset();
        // A radius of half the height: a 200 by 40 layout gets 20 px corners and fully round ends.
        round.addRoundRect(bounds, getHeight() / 2f, getHeight() / 2f, Path.Direction.CW);
        canvas.save();
        // Clipping in draw rather than onDraw covers the background and the children too.
        canvas.clipPath(round);
        super.draw(canvas);
        canvas.restore();
    }
}
