/*
 * Binds SuperZfbActivity's view fields and click handler to its layout. The constructor finds each
 * required view by id, casts it, assigns it to the matching activity field and attaches debounced
 * click listeners to the back and unbind views, which call onClick. unbind() clears the fields and
 * listeners and then refuses any further call.
 */
package com.Jalmenix.anquan.ui.account.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Jalmenix.anquan.R;

public class SuperZfbActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null first.
     */
    private SuperZfbActivity target;

    private View ivBackView;
    /**
     * Holds the unbind view so that its listener can be removed later.
     */
    private View jiebangView;

    @UiThread
    public SuperZfbActivity_ViewBinding(SuperZfbActivity target) {
        // Uses the window's decor view as the search root, which covers the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuperZfbActivity_ViewBinding(final SuperZfbActivity target, View source) {
        this.target = target;

        View view;

        // Fails fast with a message naming 'iv_back' and onClick if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = view;
        // Debouncing lets only one click through per frame and forwards it to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.input_name = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'input_name'", TextView.class);

        target.input_card = Utils.findRequiredViewAsType(source, R.id.input_card, "field 'input_card'", TextView.class);

        // A missing id or a view of the wrong type throws here and names the field.
        target.input_zfb = Utils.findRequiredViewAsType(source, R.id.input_zfb, "field 'input_zfb'", TextView.class);

        view = Utils.findRequiredView(source, R.id.jiebang, "field 'jiebang' and method 'onClick'");
        target.jiebang = Utils.castView(view, R.id.jiebang, "field 'jiebang'", TextView.class);

        jiebangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        SuperZfbActivity target = this.target;
        // Guards against a repeated unbind, which would otherwise dereference cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.input_name = null;
        target.input_card = null;
        target.input_zfb = null;
        target.jiebang = null;

        // Detaching the listener means the view no longer holds the activity through its listener.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        jiebangView.setOnClickListener(null);
        jiebangView = null;

    }

}
