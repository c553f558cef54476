// Stand-in for ShapeBlurView (net.center.blurview, not served): a frosted cover over what it hides, with the
// corners and border of its builder. Blurring the pixels beneath is rendering; here the cover is opaque.
package net.center.blurview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Builder build(Context context) {
        return new Builder();
    }

    public void refreshView(Builder builder) {
        GradientDrawable cover = new GradientDrawable();
        cover.setColor(builder.blurMode == 0 ? 0xFFB8B8C8 : 0xFF8888A0);
        cover.setCornerRadii(builder.radii);
        cover.setStroke(Math.round(builder.borderWidth), 0xFFFFFFFF);
        setBackground(cover);
    }

    public static class Builder {
        private int blurMode;
        private final float[] radii = new float[8];
        private float borderWidth;

        public Builder setBlurMode(int blurMode) {
            this.blurMode = blurMode;
            return this;
        }

        /** corner 0 top left, 1 top right, 2 bottom right, 3 bottom left. */
        public Builder setCornerRadius(int corner, float radius) {
            radii[corner * 2] = radius;
            radii[corner * 2 + 1] = radius;
            return this;
        }

        public Builder setBorderWidth(float borderWidth) {
            this.borderWidth = borderWidth;
            return this;
        }
    }
}
