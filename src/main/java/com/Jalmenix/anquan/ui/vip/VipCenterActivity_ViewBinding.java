/*
 * Binds VipCenterActivity's views and click handlers in ButterKnife style. The constructor looks
 * up each required view by id inside the source view and assigns it to the Activity field. Clicks
 * on the back, pay and pack views are routed to the Activity's onClick through debouncing
 * listeners. unbind undoes this exactly once, nulling the fields and removing the listeners.
 */
package com.Jalmenix.anquan.ui.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Jalmenix.anquan.R;

public class VipCenterActivity_ViewBinding implements Unbinder {
	private VipCenterActivity target;

	/**
	 * Kept so unbind can detach their click listeners after the Activity's fields have been
	 * cleared.
	 */
	private View ivBackView;
	private View tvVipPayView;
	private View imgPackView;

	@UiThread
	public VipCenterActivity_ViewBinding(VipCenterActivity target) {
		// With no explicit root, the lookups search the window's whole decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public VipCenterActivity_ViewBinding(final VipCenterActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails with this description if the id is missing from the layout, so
		// layout ids and fields must stay in step.
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
		target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
		ivBackView = view;
		// A debouncing listener ignores repeat clicks that arrive in quick succession, which
		// limits double taps on these buttons.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.recycler_view_price = Utils.findRequiredViewAsType(source, R.id.recycler_view_price, "field 'recycler_view_price'", RecyclerView.class);
		target.recycler_view_privilege = Utils.findRequiredViewAsType(source, R.id.recycler_view_privilege, "field 'recycler_view_privilege'", RecyclerView.class);
		target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
		target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
		target.mIvHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'mIvHeadBg'", ImageView.class);
		target.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
		target.tv_vip_status = Utils.findRequiredViewAsType(source, R.id.tv_vip_status, "field 'tv_vip_status'", TextView.class);
		target.tv_vip_pay_xf = Utils.findRequiredViewAsType(source, R.id.tv_vip_pay_xf, "field 'tv_vip_pay_xf'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_vip_pay, "field 'tv_vip_pay' and method 'onClick'");
		target.tv_vip_pay = Utils.castView(view, R.id.tv_vip_pay, "field 'tv_vip_pay'", TextView.class);
		tvVipPayView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.img_pack, "field 'img_pack' and method 'onClick'");
		target.img_pack = Utils.castView(view, R.id.img_pack, "field 'img_pack'", ImageView.class);
		imgPackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		VipCenterActivity target = this.target;
		// A second unbind throws instead of silently succeeding, because target is set to null on
		// the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.iv_back = null;
		target.recycler_view_price = null;
		target.recycler_view_privilege = null;
		target.tv_price = null;
		target.mIvHead = null;
		target.mIvHeadBg = null;
		target.tv_vip_name = null;
		target.tv_vip_status = null;
		target.tv_vip_pay_xf = null;
		target.tv_vip_pay = null;
		target.img_pack = null;

		// Removing the listeners drops their references to the Activity that were captured through
		// target.
		ivBackView.setOnClickListener(null);
		ivBackView = null;
		tvVipPayView.setOnClickListener(null);
		tvVipPayView = null;
		imgPackView.setOnClickListener(null);
		imgPackView = null;
	}
}
