/*
 * Stores title, hint, button texts and visibility in fields, and copies them onto the views in
 * refresh(). Setters called before the dialog is created only store their value; initView(), run
 * from BaseDialog.onCreate, marks the dialog created and applies everything at once. After that
 * each setter updates the screen straight away.
 */
package com.Jalmenix.anquan.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.utils.ScreenUtils;

/** A titled message with a cancel button on the left and an OK button on the right. */
public class ConfirmDialog extends BaseDialog {

    public interface ConfirmListener {
        void onClickOk();
    }

    private final String title;
    private String hint = "";
    private String okText = "确定";
    private String cancelText = "取消";
    private boolean leftShown = true;
    /**
     * Protected so subclasses can hide OK in their constructor, before any refresh runs.
     */
    protected boolean okShown = true;
    private ConfirmListener listener;
    /**
     * False until initView has run, which means findViewById cannot yet return the views.
     */
    private boolean created;

    public ConfirmDialog(@NonNull Context context, String title) {
        // Gravity 0 centres the dialog; the width is four fifths of the screen, e.g. 1080 px →
        // 864.
        super(context, 0, ScreenUtils.getScreenWidth(context) * 4 / 5);
        this.title = title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirm;
    }

    @Override
    protected void initView() {
        // Cancel only closes the dialog; no listener is told.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClickOk();
            }
        });
        // Set before refresh() so that this first call does fill the views.
        created = true;
        refresh();
    }

    private void refresh() {
        // Before creation the views do not exist; the stored values are applied once initView
        // runs.
        if (!created) {
            return;
        }
        TextView tvOk = findViewById(R.id.tv_ok);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_hint)).setText(hint);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setText(cancelText);
        // GONE rather than INVISIBLE, so the remaining button can take the freed space.
        tvCancel.setVisibility(leftShown ? View.VISIBLE : View.GONE);
        tvOk.setText(okText);
        tvOk.setVisibility(okShown ? View.VISIBLE : View.GONE);
    }

    public void setShowHint(String hint) {
        this.hint = hint;
        refresh();
    }

    public void setOkText(String okText) {
        this.okText = okText;
        refresh();
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
        refresh();
    }

    /** Shows or hides the cancel button. */
    public void showLeftButton(boolean show) {
        this.leftShown = show;
        refresh();
    }

    /**
     * Read only when OK is pressed, so it may be set before or after show().
     */
    public void setOnSureListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
