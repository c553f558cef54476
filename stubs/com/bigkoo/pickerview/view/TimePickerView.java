// Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView, not served): in
// place of the wheels, a dialog showing the date with steps of a year, a month and a day, kept inside the
// range; 确定 reports the date shown, 取消 closes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimePickerView extends Dialog {

    private final Calendar shown;
    private final Calendar start;
    private final Calendar end;
    private final TextView dateView;

    /** colors: centre text, step text, title bar, submit, cancel. */
    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar start,
                          Calendar end, int[] colors, int textSize, int buttonTextSize, int gravity) {
        super(context);
        this.start = start;
        this.end = end;
        shown = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout title = row(root);
        title.setBackgroundColor(colors[2]);
        title.setGravity(gravity);
        button(title, "取消", colors[4], buttonTextSize).setOnClickListener(v -> dismiss());
        button(title, "确定", colors[3], buttonTextSize).setOnClickListener(v -> {
            // Closes the dialog before it reports the date, whereas Android-PickerView's
            // TimePickerView reports the date first and then dismisses.
            dismiss();
            listener.onTimeSelect(shown.getTime(), null);
        });
        dateView = button(row(root), "", colors[0], textSize);
        LinearLayout back = row(root);
        LinearLayout forth = row(root);
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH};
        String[][] labels = {{"上一年", "下一年"}, {"上个月", "下个月"}, {"前一天", "后一天"}};
        for (int i = 0; i < fields.length; i++) {
            int field = fields[i];
            button(back, labels[i][0], colors[1], buttonTextSize).setOnClickListener(v -> step(field, -1));
            button(forth, labels[i][1], colors[1], buttonTextSize).setOnClickListener(v -> step(field, 1));
        }
        step(Calendar.DAY_OF_MONTH, 0);
        setContentView(root);
    }

    private void step(int field, int amount) {
        shown.add(field, amount);
        if (start != null && shown.before(start)) shown.setTimeInMillis(start.getTimeInMillis());
        if (end != null && shown.after(end)) shown.setTimeInMillis(end.getTimeInMillis());
        dateView.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(shown.getTime()));
    }

    private static LinearLayout row(LinearLayout parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setGravity(Gravity.CENTER);
        parent.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return row;
    }

    private static TextView button(LinearLayout parent, String text, int color, int textSize) {
        TextView view = new TextView(parent.getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(textSize);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        parent.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return view;
    }
}
