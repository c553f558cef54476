// Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer, not served): an ImageView that plays
// the SVGADrawable set on it for its loops, timed by the movie's frames and frame rate (no frames drawn).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish = () -> animating = false;
    /** How many times a start plays the movie; 0 plays it until stopAnimation. */
    private int loops;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean isAnimating() {
        return animating;
    }

    /** Plays the SVGADrawable set on the view from its first frame; does nothing without one. */
    public void startAnimation() {
        stopAnimation();
        if (!(getDrawable() instanceof SVGADrawable)) {
            return;
        }
        SVGAVideoEntity video = ((SVGADrawable) getDrawable()).getVideoItem();
        animating = true;
        if (loops > 0) {
            handler.postDelayed(finish, loops * video.getFrames() * 1000L / Math.max(1, video.getFPS()));
        }
    }

    public void stopAnimation() {
        handler.removeCallbacks(finish);
        animating = false;
    }
}
