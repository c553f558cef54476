/*
 * A centred 15sp tab title that the navigator restyles as the selection changes: primary colour
 * and bold when selected, hint colour and regular when not.
 */
package com.Jalmenix.anquan.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.Jalmenix.anquan.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** A tab title: the selected one bold in the primary colour, the others plain and grey. */
public class AppCustomPagerTitle extends AppCompatTextView implements IPagerTitleView {

    public AppCustomPagerTitle(Context context, String title) {
        super(context);
        setText(title);
        setGravity(Gravity.CENTER);
        setTextSize(15);
        // Starts in the deselected style, so only the tab the navigator selects is highlighted;
        // the index arguments are ignored.
        onDeselected(0, 0);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Only colour and typeface change, so the text size stays the same.
        setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(ContextCompat.getColor(getContext(), R.color.text_hint));
        setTypeface(Typeface.DEFAULT);
    }
}
