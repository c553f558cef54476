/*
 * Shows the user's coin account screen. On init it hides or shows the withdraw views based on the
 * stored profile's gender, wires a two-page ViewPager to a MagicIndicator tab strip, and posts
 * MY_COIN_INFO to fill the coin totals and the fee line. Tapping withdraw posts WITHDRAW_CHECK:
 * success opens WithDrawCashActivity, while a MyServerException code picks which binding dialog to
 * show instead. Both requests are tagged with this activity, and their success handlers return
 * early once it is finishing or destroyed.
 */
package com.Jalmenix.anquan.ui.account.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.Jalmenix.anquan.MyApplication;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;
import com.Jalmenix.anquan.base.api.ApiUrls;
import com.Jalmenix.anquan.bean.base.CommonBean;
import com.Jalmenix.anquan.bean.me.CoinBean;
import com.Jalmenix.anquan.callback.JsonCallback;
import com.Jalmenix.anquan.callback.LzyResponse;
import com.Jalmenix.anquan.callback.MyServerException;
import com.Jalmenix.anquan.dialog.BindAccountDialog;
import com.Jalmenix.anquan.dialog.BindIdentityDialog;
import com.Jalmenix.anquan.dialog.BindMobileDialog;
import com.Jalmenix.anquan.dialog.BindWechatDialog;
import com.Jalmenix.anquan.ui.account.adapter.AccountAdapter;
import com.Jalmenix.anquan.ui.me.activity.WithDrawCashActivity;
import com.Jalmenix.anquan.utils.ClickUtils;
import com.Jalmenix.anquan.utils.ErrorCodeUtil;
import com.Jalmenix.anquan.utils.Shareds;
import com.Jalmenix.anquan.utils.StatusBarUtils;
import com.Jalmenix.anquan.utils.ToastUtil;
import com.Jalmenix.anquan.view.AppCustomIndicator;
import com.Jalmenix.anquan.view.AppCustomPagerTitle;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 我的账户
 */
public class AccountActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.recharge_coin)
    TextView recharge_coin;
    @BindView(R.id.income_coin)
    TextView income_coin;
    @BindView(R.id.tv_shouxu)
    TextView tv_shouxu;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.txgz)
    TextView txgz;
    /**
     * Tab titles in page order. getTitleView reads them by position, so their count must match the
     * two pages that getCount reports.
     */
    private List<String> mTitle = Arrays.asList("金币兑换", "会员兑换");

    private AccountAdapter accountAdapter;
    /**
     * These three dialogs are created on first need by their show methods and reused afterwards,
     * so repeated taps do not stack copies.
     */
    private Dialog bindAccountDialog;
    private Dialog identityDialog;
    private Dialog mobileDialog;


    /**
     * Starts this screen from the application context rather than from an Activity, which Android
     * only allows with FLAG_ACTIVITY_NEW_TASK set, so callers need no Activity of their own.
     */
    public static void toActivity() {
        Intent intent = new Intent(MyApplication.getInstance(), AccountActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected void init() {
        super.init();
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext);
        // With no stored profile, the withdraw button, fee text and rules text keep their layout
        // visibility. Gender 1 hides all three, and any other value shows them.
        if (Shareds.getInstance().getMyInfo() != null) {
            if (Shareds.getInstance().getMyInfo().getGender() == 1) {
                tvWithdraw.setVisibility(View.GONE);
                tv_shouxu.setVisibility(View.GONE);
                txgz.setVisibility(View.GONE);
            } else {
                tvWithdraw.setVisibility(View.VISIBLE);
                tv_shouxu.setVisibility(View.VISIBLE);
                txgz.setVisibility(View.VISIBLE);
            }
        }

        accountAdapter = new AccountAdapter(getSupportFragmentManager());
        view_pager.setAdapter(accountAdapter);
        // Every callback here is empty, so page changes trigger nothing in this class. The
        // indicator follows the pager through ViewPagerHelper instead.
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With only two pages, a limit of 2 keeps both fragments alive when switching tabs, so
        // neither is recreated.
        view_pager.setOffscreenPageLimit(2);
        initMagicIndicator();
        // Fires the coin request last; the header views are filled only when its response arrives.
        myCoinInfo();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Fixed at two to match mTitle; any larger count would make mTitle.get throw for
                // position 2.
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                AppCustomPagerTitle appCustomPagerTitle = new AppCustomPagerTitle(context, mTitle.get(position));
                // Tapping a title jumps the pager to that page; position is final so this listener
                // can capture it.
                appCustomPagerTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view_pager.setCurrentItem(position);
                    }
                });
                return appCustomPagerTitle;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new AppCustomIndicator(context);
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Marks the first tab as selected before binding, so the indicator highlights it without
        // waiting for a scroll event.
        magic_indicator.onPageSelected(0);
        // Forwards the pager's scroll and selection events to the indicator, so the tab highlight
        // follows swipes.
        ViewPagerHelper.bind(magic_indicator, view_pager);
    }

    /**
     * 查询金币
     */
    private void myCoinInfo() {
        // NO_CACHE makes each opening of the screen fetch fresh totals instead of a cached copy.
        PostRequest postRequest = OkGo.post(ApiUrls.MY_COIN_INFO).cacheMode(CacheMode.NO_CACHE);
        postRequest.tag(this).execute(new JsonCallback<LzyResponse<CoinBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CoinBean>> response) {
                com.orhanobut.logger.Logger.d("onSuccess -->> ");
                // The response can arrive after the screen has closed; returning here keeps the
                // callback from touching views of a finished activity.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                if(response==null || response.body().data==null) return;
                // Concatenating with an empty string turns each value into text before it is
                // displayed.
                recharge_coin.setText("" + response.body().data.getTotal_coin());
                income_coin.setText("" + response.body().data.getIncome_coin());
                // Appends the fee rate as a percentage after the title content. For example, a
                // rate string "0.25" parses to 0.25, times 100 gives 25.0, so the line ends with
                // "25.0%。".
                tv_shouxu.setText(response.body().data.getWithdraw_title_content() + Double.parseDouble(response.body().data.getWithdraw_fee_rate()) * 100 + "%。");
            }

            // Leaves error handling to JsonCallback; the coin views keep whatever text they
            // already had.
            @Override
            public void onError(Response<LzyResponse<CoinBean>> response) {
                super.onError(response);
            }
        });
    }

    @OnClick({R.id.iv_back,R.id.tv_super_mingxi, R.id.tv_withdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_super_mingxi:
                // Proceeds only when ClickUtils.isFastClick() returns true; otherwise the tap is
                // dropped.
                if (!ClickUtils.isFastClick()) return;
                startActivity(new Intent(mContext, DetailsRevenueActivity.class));
                break;
            case R.id.tv_withdraw:
                if (!ClickUtils.isFastClick()) return;
                withdrawCheck();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 数据检查,提现操作
     */
    private void withdrawCheck() {
        // The server's verdict is read only from which callback fires and from the error code; the
        // success body is never inspected.
        PostRequest postRequest = OkGo.post(ApiUrls.WITHDRAW_CHECK).tag(this);
        postRequest.execute(new JsonCallback<LzyResponse<CommonBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                if (isDestroyed() || isFinishing()) {
                    return;
                } else {
                    WithDrawCashActivity.toActivity();
                }

            }

            @Override
            public void onError(Response<LzyResponse<CommonBean>> response) {
                // Only a MyServerException carries a server code; any other failure falls through
                // to the network-error toast below.
                if (response != null && response.getException() != null && response.getException() instanceof MyServerException) {
                    MyServerException apiServerExceptions = (MyServerException) response.getException();
                    if (apiServerExceptions != null) {
                        com.orhanobut.logger.Logger.d("  onError  code =" + response.code());
                        // Each server code picks a dialog. 100028 shows the WeChat dialog with the
                        // server's message, 100010 the mobile dialog, 400005 and 400006 both the
                        // identity dialog, and 400007 the account dialog. Any other code only
                        // toasts the server message.
                        switch (apiServerExceptions.getCode()) {
                            case 100028:
                                String msg = apiServerExceptions.getMsg();
                                showBindWechatDialog(msg);
                                break;
                            case 100010:
                                showMobileDialog();
                                break;
                            case 400005:
                            case 400006:
                                showIdentityDialog();
                                break;
                            case 400007:
                                showBindAccountDialog();
                                break;
                            default:
                                ToastUtil.showToast(apiServerExceptions.getMsg());
                                break;
                        }
                    }

                } else {
                    if (response != null) {
                        // Errors that are not server refusals (a network failure or timeout) carry
                        // no body, so the toast shows the network error text.
                        ToastUtil.showToast(ErrorCodeUtil.getErrorContent(response.getException()));
                    }
                }
            }
        });
    }

    /**
     * 提现未绑定账户,引导绑定账户
     */
    private void showBindAccountDialog() {
        // The first call creates and shows the dialog. Later calls reuse it and show it only when
        // hidden, so a repeated tap never opens a second copy.
        if (bindAccountDialog == null) {
            bindAccountDialog = new BindAccountDialog(mContext);
            bindAccountDialog.show();
        } else {
            if (!bindAccountDialog.isShowing()) {
                bindAccountDialog.show();
            }
        }
    }

    /**
     * 提现未绑定微信
     */
    private void showBindWechatDialog(String message) {
        // Unlike the other three dialogs, this one is built anew on each call, so it carries the
        // current server message.
        BindWechatDialog dialog = new BindWechatDialog(mContext, message);
        // When the dialog reports onCancel, the withdrawal screen still opens.
        dialog.setOnClickListener(new BindWechatDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                WithDrawCashActivity.toActivity();
            }
        });
        dialog.show();
    }

    /**
     * 提现未填写身份信息
     */
    private void showIdentityDialog() {
        // Follows the same create-once-then-reuse rule as showBindAccountDialog, but both branches
        // share a single show step.
        if (identityDialog == null) identityDialog = new BindIdentityDialog(mContext);
        if (identityDialog != null) {
            if (!identityDialog.isShowing()) identityDialog.show();
        }
    }

    /**
     * 提现未绑定手机号码
     */
    private void showMobileDialog() {
        // Mirrors showBindAccountDialog for the mobile-number dialog.
        if (mobileDialog == null) {
            mobileDialog = new BindMobileDialog(mContext);
            mobileDialog.show();
        } else {
            if (!mobileDialog.isShowing()) {
                mobileDialog.show();
            }
        }
    }
}
