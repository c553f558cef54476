/*
 * Centres a dialog on the confirm layout with fixed title and hint, and relabels its two buttons
 * as the two choices. Either button closes the dialog, then reports its number to the listener set
 * by setOnChoiceListener.
 */
package com.Jalmenix.anquan.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.utils.ScreenUtils;

/** Before a video call, while the user holds free call coupons: use one (choice 0) or pay (choice 1). */
public class CallNoteDialog extends BaseDialog {

    public interface OnChoiceListener {
        void onChoice(int choice);
    }

    private OnChoiceListener listener;

    public CallNoteDialog(@NonNull Context context) {
        // Gravity 0 centres it; the width is four fifths of the screen in px, e.g. 1080 → 864.
        super(context, 0, ScreenUtils.getScreenWidth(context) * 4 / 5);
    }

    @Override
    protected int getLayoutId() {
        // Shares the confirm layout, so the ids used below must stay in it.
        return R.layout.dialog_confirm;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("视频通话");
        ((TextView) findViewById(R.id.tv_hint)).setText("您有免费通话券，本次通话是否使用？");
        TextView useCoupon = findViewById(R.id.tv_ok);
        useCoupon.setText("使用免费券");
        // The right-hand OK button reports 0, using a free coupon.
        useCoupon.setOnClickListener(v -> choose(0));
        TextView pay = findViewById(R.id.tv_cancel);
        pay.setText("付费通话");
        // The left-hand cancel button reports 1, paying for the call.
        pay.setOnClickListener(v -> choose(1));
    }

    private void choose(int choice) {
        // Dismisses first, so the dialog is closed even if no listener was set.
        dismiss();
        if (listener != null) {
            listener.onChoice(choice);
        }
    }

    public void setOnChoiceListener(OnChoiceListener listener) {
        this.listener = listener;
    }
}
