/*
 * Reads asset text files, and shows a list of image URLs in a full-screen viewer that loads each
 * one through ImageLoadeUtils.
 */
package com.Jalmenix.anquan.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Assets and the image viewer. */
public class Utils {

    /** The text of an asset, or "" when it cannot be read. */
    public static String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            // available() on an asset stream gives its full size, so one buffer holds it all. The
            // loop still reads until the buffer is full, because one read may return fewer bytes.
            byte[] buffer = new byte[in.available()];
            int read = 0;
            while (read < buffer.length) {
                int n = in.read(buffer, read, buffer.length - read);
                // -1 ends the stream early, and only the bytes read are decoded.
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(buffer, 0, read, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Shows the images full screen from index on; a tap goes to the next, past the last one closes. */
    public static void lookImage(Context context, int index, List<String> images) {
        // A null list, or an index outside it, shows nothing: for three images, index 0 is valid
        // and 3 is not.
        if (images == null || index < 0 || index >= images.size()) {
            return;
        }
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        ImageView image = new ImageView(context);
        TextView counter = new TextView(context);
        counter.setTextColor(Color.WHITE);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        // An array so the click lambda can change the shown index.
        int[] current = {index};
        Runnable show = () -> {
            // The counter is 1-based: index 0 of 3 shows 1/3.
            counter.setText((current[0] + 1) + "/" + images.size());
            ImageLoadeUtils.loadImage(context, images.get(current[0]), image);
        };
        root.setOnClickListener(v -> {
            // Increments before comparing: on the last of 3 images the index becomes 3, and the
            // dialog closes.
            if (++current[0] >= images.size()) {
                dialog.dismiss();
            } else {
                show.run();
            }
        });
        // The first image and counter are set before the dialog shows.
        show.run();
        dialog.setContentView(root);
        dialog.show();
    }
}
