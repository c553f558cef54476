package com.Jalmenix.anquan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

/**
 * Base of the app's dialogs: the layout of getLayoutId(), bound, then the initView()/initViews()
 * hooks. gravity 0 centres the dialog, 1 puts it at the bottom; width is in px.
 */
public abstract class BaseDialog extends Dialog {

    protected Context context;
    private final int gravity;
    private final int width;

    public BaseDialog(@NonNull Context context, int gravity, int width) {
        super(context);
        this.context = context;
        this.gravity = gravity;
        this.width = width;
    }

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity == 1 ? Gravity.BOTTOM : Gravity.CENTER);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ButterKnife.bind(this);
        initView();
        initViews();
    }

    protected void initView() {
    }

    protected void initViews() {
    }
}
