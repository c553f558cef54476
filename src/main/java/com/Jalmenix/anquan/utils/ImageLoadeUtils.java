/*
 * Loads image URLs into ImageViews through Glide: plain, with a default head picture, cropped to a
 * circle, or with rounded corners. The first overload ties the request to the view; the others tie
 * it to the given context.
 */
package com.Jalmenix.anquan.utils;

import android.content.Context;
import android.widget.ImageView;

import com.Jalmenix.anquan.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/** Image loading through Glide. */
public class ImageLoadeUtils {

    /**
     * Glide.with(view) ties the request to the view's host, so it is cleared when that host is
     * destroyed.
     */
    public static void loadImage(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImageDefault(Context context, String url, ImageView imageView) {
        // The default head drawable shows while loading and replaces the image when the load
        // fails.
        Glide.with(context).load(url).placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head).into(imageView);
    }

    public static void loadOvalImage(Context context, String url, ImageView imageView) {
        // CircleCrop crops the bitmap itself to a circle, unlike CirImageView, which clips only
        // while drawing.
        Glide.with(context).load(url).transform(new CircleCrop()).into(imageView);
    }

    public static void loadCornerImage(Context context, String url, int radiusDp, ImageView imageView) {
        // radiusDp is converted to pixels first because RoundedCorners takes a pixel radius.
        Glide.with(context).load(url).transform(new RoundedCorners(ScreenUtils.dip2px(context, radiusDp))).into(imageView);
    }
}
