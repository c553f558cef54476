/*
 * Draws a fixed-size bar at the bottom of the navigator, placed between two tab centres according
 * to the pager's scroll. The navigator passes tab positions through onPositionDataProvide, and
 * page events through onPageScrolled and onPageSelected. Each of these stores its values and
 * invalidates. onDraw then interpolates from the current tab toward the next.
 */
package com.Jalmenix.anquan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.utils.ScreenUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/** A short bar under the selected tab title, sliding with the pager. */
public class AppCustomIndicator extends View implements IPagerIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int barWidth;
    private final int barHeight;
    /**
     * Tab bounds from the navigator; until they arrive the list is empty and onDraw draws nothing.
     */
    private List<PositionData> positions = new ArrayList<>();
    /**
     * The page the scroll starts from; offset is how far, from 0 to 1, it has moved toward the
     * next page.
     */
    private int position;
    private float offset;

    public AppCustomIndicator(Context context) {
        super(context);
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        barWidth = ScreenUtils.dip2px(context, 20);
        barHeight = ScreenUtils.dip2px(context, 3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty()) return;
        // Both indexes are clamped to the last tab, so on the last page "to" equals "from" and the
        // bar stays put.
        PositionData from = positions.get(Math.min(position, positions.size() - 1));
        PositionData to = positions.get(Math.min(position + 1, positions.size() - 1));
        // For example, tab centres at 100 and 300 with offset 0.25 give a centre of 150.
        float center = from.horizontalCenter() + (to.horizontalCenter() - from.horizontalCenter()) * offset;
        // The bar sits flush with the view's bottom edge, barWidth wide around center.
        canvas.drawRect(center - barWidth / 2f, getHeight() - barHeight, center + barWidth / 2f, getHeight(), paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // A selection puts the bar exactly on that tab, with no offset.
        onPageScrolled(position, 0, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        invalidate();
    }
}
