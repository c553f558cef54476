/*
 * A menu screen for revenue details: the back arrow closes it, and tapping a row opens another
 * screen through that screen's static toActivity. All taps arrive through one onClick that
 * switches on the view id.
 */
package com.Jalmenix.anquan.ui.account.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.Jalmenix.anquan.MyApplication;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;
import com.Jalmenix.anquan.utils.StatusBarUtils;

/**
 * 收益明细
 */
public class DetailsRevenueActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_revenue_gl)
    LinearLayout rl_revenue_gl;
    @BindView(R.id.rl_revenue_sy)
    LinearLayout rl_revenue_sy;
    @BindView(R.id.rl_revenue_yqjl)
    LinearLayout rl_revenue_yqjl;
    @BindView(R.id.rl_revenue_dllb)
    LinearLayout rl_revenue_dllb;

    /**
     * Starts the screen from the application context, hence FLAG_ACTIVITY_NEW_TASK.
     */
    public static void toActivity() {
        Intent starter = new Intent(MyApplication.getInstance(), DetailsRevenueActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(starter);
    }


    @Override
    protected void init() {
        super.init();
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext);
        initUi();
    }


    private void initUi() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_details_revenue;
    }


    /**
     * Each view listed here gets a listener in the binding class that calls this method with the
     * tapped view.
     */
    @OnClick({R.id.iv_back, R.id.rl_revenue_gl, R.id.rl_revenue_sy, R.id.rl_revenue_yqjl, R.id.rl_revenue_dllb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_revenue_gl:
                // Row screens are opened via their own toActivity, so no Intent extras are passed
                // from here.
                GrilUserGlActivity.toActivity();
                break;
            case R.id.rl_revenue_sy:
                GrilUserfitsActivity.toActivity();
                break;
            case R.id.rl_revenue_dllb:
                GrilProxyListActivity.toActivity();
                break;
            default:
        }
    }


}
