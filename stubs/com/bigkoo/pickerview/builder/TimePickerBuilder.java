// Stand-in for Android-PickerView's TimePickerBuilder (com.contrarywind:Android-PickerView, not served):
// collects the picker's range, starting date and colours, and builds the TimePickerView. The settings that
// only shape a wheel (visible items, line spacing, divider, offsets) are taken and have no effect.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar date;
    private Calendar startDate;
    private Calendar endDate;
    /** centre text, step text, title bar, submit, cancel */
    private final int[] colors = {Color.BLACK, Color.GRAY, Color.WHITE, Color.BLUE, Color.BLUE};
    private int contentTextSize = 18;
    private int subCalSize = 17;
    private int gravity = Gravity.CENTER;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Ignored in this stub, unlike Android-PickerView, where it sets how many wheel rows show.
     */
    public TimePickerBuilder setItemVisibleCount(int count) {
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        contentTextSize = size;
        return this;
    }

    /**
     * Ignored here; the library applies this multiplier to the wheels' line spacing.
     */
    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    /**
     * Ignored here; the library draws the wheel divider in this style.
     */
    public TimePickerBuilder setDividerType(WheelView.DividerType type) {
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        colors[0] = color;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int color) {
        colors[1] = color;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        colors[2] = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        colors[3] = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        colors[4] = color;
        return this;
    }

    public TimePickerBuilder setSubCalSize(int size) {
        subCalSize = size;
        return this;
    }

    public TimePickerBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * Ignored here; the library shifts each wheel's text by these offsets.
     */
    public TimePickerBuilder setTextXOffset(int year, int month, int day, int hours, int minutes, int seconds) {
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, date, startDate, endDate, colors, contentTextSize, subCalSize, gravity);
    }
}
