/*
 * Fixes the call order for each fragment. onAttach stores the context, which must be an Activity.
 * onCreateView takes the view from initBindView and binds ButterKnife fields to it. onViewCreated
 * then calls init, so init sees bound views.
 */
package com.Jalmenix.anquan.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/** Base of the app's fragments: the view from initBindView (by default initView), bound, then init(). */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected Activity mActivity;

    public abstract View initView();

    public abstract void init();

    /**
     * Override this to build the view from inflater and container. The default ignores both and
     * defers to initView.
     */
    public View initBindView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return initView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // Throws ClassCastException if the fragment is attached to a context that is not an
        // Activity.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initBindView(inflater, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
