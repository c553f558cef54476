/*
 * Connects SuperYhkActivity's annotated fields and its click handler to the views in its layout.
 * The constructor looks up each required view by id, casts it to the field's type and stores it on
 * the activity. The back and unbind views get debounced listeners that call the activity's
 * onClick. unbind() reverses all of this, and it may be called only once.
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

public class SuperYhkActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which marks the bindings as cleared.
     */
    private SuperYhkActivity target;

    /**
     * Kept so that unbind can detach the listeners from these two views.
     */
    private View ivBackView;
    private View jiebangView;

    @UiThread
    public SuperYhkActivity_ViewBinding(SuperYhkActivity target) {
        // Searches the whole window through its decor view, so any view in the content layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuperYhkActivity_ViewBinding(final SuperYhkActivity target, View source) {
        this.target = target;

        View view;

        // Throws if the id is missing from the layout, and the message names the field and method
        // that needed it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = view;
        // The debouncing listener passes on at most one click per frame, so a double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The view is found and cast to TextView in one step and fails the same way when missing.
        target.input_name = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'input_name'", TextView.class);

        target.input_card = Utils.findRequiredViewAsType(source, R.id.input_card, "field 'input_card'", TextView.class);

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
        SuperYhkActivity target = this.target;
        // A second call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.input_name = null;
        target.input_card = null;
        target.input_zfb = null;
        target.jiebang = null;

        // Removing the listener stops the view from keeping a reference to the activity through
        // the listener.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        jiebangView.setOnClickListener(null);
        jiebangView = null;

    }

}
