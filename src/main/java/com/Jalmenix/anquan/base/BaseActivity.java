package com.Jalmenix.anquan.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.Jalmenix.anquan.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets the layout of getLayoutId(), binds it (ButterKnife for the Java
 * screens, the ViewBinding named by the type argument as {@code bind} for the Kotlin ones), then
 * calls init() and initData().
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    protected Activity mContext;
    protected VB bind;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        bind = createBinding();
        ButterKnife.bind(this);
        init();
        initData();
    }

    @SuppressWarnings("unchecked")
    private VB createBinding() {
        Type type = getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        try {
            Class<?> cls = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
            return (VB) cls.getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The title bar of the layout: its title text, and its back arrow closing the screen. */
    protected void setToolbar(String title) {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    protected void init() {
    }

    protected void initData() {
    }
}
