package com.Jalmenix.anquan.utils;

import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAImageView;

public class CommonUtil {

    /**
     * How a gift animation shows: "1" fills the whole view (its edges may be cut), any other way
     * shows all of it, centred inside the view.
     */
    public static void setGiftAnimationShowWay(String showWay, SVGAImageView imageView) {
        imageView.setScaleType("1".equals(showWay) ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
    }
}
