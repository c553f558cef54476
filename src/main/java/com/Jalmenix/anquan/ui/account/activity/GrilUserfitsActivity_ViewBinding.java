/*
 * Binds GrilUserfitsActivity's annotated fields and its onClick handler, in the form of a
 * Butterknife binder. The constructor looks up each required view in the source, assigns the
 * activity's fields and installs DebouncingOnClickListener wrappers that forward to
 * target.onClick. Each clickable view is kept in a field so unbind can detach its listener, and
 * unbind then clears every reference it set; a second call throws.
 */
package com.Jalmenix.anquan.ui.account.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Jalmenix.anquan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GrilUserfitsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private GrilUserfitsActivity target;

    /**
     * These six fields exist only so unbind can remove the listeners the constructor installed.
     */
    private View viewBack;
    private View viewDate;
    private View viewReset;
    private View viewSubmit;
    private View viewRecommender;
    private View viewExportData;

    @UiThread
    public GrilUserfitsActivity_ViewBinding(GrilUserfitsActivity target) {
        // The activity form uses the window's decor view as the lookup root, so any view in the
        // content hierarchy can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GrilUserfitsActivity_ViewBinding(final GrilUserfitsActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field and method if the id is missing from the
        // layout. tv_recommender is both a bound field and a click target, so it is assigned and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.tv_recommender, "field 'tv_recommender' and method 'onClick'");
        target.tv_recommender = Utils.castView(view, R.id.tv_recommender, "field 'tv_recommender'", TextView.class);
        viewRecommender = view;
        // Passes only debounced clicks to onClick; the reset and query cases add their own
        // ClickUtils check on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Finds and casts in one step, failing if the view is missing or of another type.
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.yq_bl = Utils.findRequiredViewAsType(source, R.id.yq_bl, "field 'yq_bl'", TextView.class);
        target.et_user_id = Utils.findRequiredViewAsType(source, R.id.et_user_id, "field 'et_user_id'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_user_benefits, "field 'recyclerView'", RecyclerView.class);
        target.ll_drecommender = Utils.findRequiredViewAsType(source, R.id.ll_drecommender, "field 'll_drecommender'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
        viewDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
        viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_export_data, "method 'onClick'");
        viewExportData = view;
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
        GrilUserfitsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below, so any later unbind call hits the check above.
        this.target = null;

        target.tv_recommender = null;
        target.tv_date = null;
        target.yq_bl = null;
        target.et_user_id = null;
        target.recyclerView = null;
        target.ll_drecommender = null;
        target.refreshLayout = null;

        // Removing each listener drops the anonymous class's reference to the activity held by
        // that view.
        viewRecommender.setOnClickListener(null);
        viewRecommender = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewDate.setOnClickListener(null);
        viewDate = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewExportData.setOnClickListener(null);
        viewExportData = null;
    }
}
