/*
 * Shows the VIP membership screen: a three-column grid of plans to buy, a grid of privileges, and
 * the user's avatar and membership state, with buttons to draw coins and to pay. init sets up both
 * grids and starts the price and privilege requests. Every onResume fetches the user profile
 * again, stores it in Shareds and redraws the header from that store. Loading the first plan, or
 * tapping a plan, sets currentPrice and member. The pay button hands these to VipPayDialog, but
 * only after a youth-mode status request reports the mode as off.
 */
package com.Jalmenix.anquan.ui.vip;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Jalmenix.anquan.MyApplication;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;
import com.Jalmenix.anquan.base.api.ApiUrls;
import com.Jalmenix.anquan.bean.home.YouthModeBean;
import com.Jalmenix.anquan.bean.login.LoginBean;
import com.Jalmenix.anquan.bean.vip.VipPriceBean;
import com.Jalmenix.anquan.bean.vip.VipPrivilegeBean;
import com.Jalmenix.anquan.callback.JsonCallback;
import com.Jalmenix.anquan.callback.LzyResponse;
import com.Jalmenix.anquan.dialog.YouthModeLimitDialog;
import com.Jalmenix.anquan.event.UndateUserInfoEvent;
import com.Jalmenix.anquan.callback.OpenListener;
import com.Jalmenix.anquan.module.vip.util.NickNameColorUtils;
import com.Jalmenix.anquan.ui.account.model.DataResult;
import com.Jalmenix.anquan.ui.vip.adapter.VipPriceAdapter;
import com.Jalmenix.anquan.ui.vip.adapter.VipPrivilegeAdapter;
import com.Jalmenix.anquan.utils.ImageLoadeUtils;
import com.Jalmenix.anquan.utils.Shareds;
import com.Jalmenix.anquan.utils.StatusBarUtils;
import com.Jalmenix.anquan.utils.ToastUtil;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * vip中心
 */
public class VipCenterActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.recycler_view_price)
    RecyclerView recycler_view_price;
    @BindView(R.id.recycler_view_privilege)
    RecyclerView recycler_view_privilege;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.iv_head_bg)
    ImageView mIvHeadBg;
    @BindView(R.id.tv_vip_name)
    TextView tv_vip_name;
    @BindView(R.id.tv_vip_status)
    TextView tv_vip_status;
    @BindView(R.id.tv_vip_pay_xf)
    TextView tv_vip_pay_xf;
    @BindView(R.id.tv_vip_pay)
    TextView tv_vip_pay;
    @BindView(R.id.img_pack)
    ImageView img_pack;
    private VipPriceAdapter vipPriceAdapter;
    private VipPrivilegeAdapter vipPrivilegeAdapter;
    /**
     * Backing list for the price grid; the adapter receives this same list, so a click position
     * indexes straight into it. It starts empty and is only ever appended to.
     */
    private List<VipPriceBean.DataDTO> vipPriceList = new ArrayList<>();
    private List<VipPrivilegeBean.DataDTO> vipPrivilegeList = new ArrayList<>();
    /**
     * Price of the selected plan, passed to VipPayDialog together with member; both stay 0 until
     * the first price response arrives or a plan is tapped.
     */
    private double currentPrice;
    /**
     * Id of the selected plan, read from the DataDTO's getId and sent to VipPayDialog as its plan
     * identifier.
     */
    private int member;

    /**
     * Starts the screen from the application context rather than an Activity, which Android allows
     * only with FLAG_ACTIVITY_NEW_TASK, so callers need no Activity reference.
     */
    public static void toActivity() {
        Intent intent = new Intent(MyApplication.getInstance(), VipCenterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext);
        // Both grids show three items per row and return false from canScrollVertically, so the
        // grid itself never scrolls on a vertical drag.
        GridLayoutManager layoutManagerPrice = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                //禁止RecyclerView滑动的代码
                return false;
            }
        };
        recycler_view_price.setLayoutManager(layoutManagerPrice);
        vipPriceAdapter = new VipPriceAdapter(mContext);
        recycler_view_price.setAdapter(vipPriceAdapter);
        // Selecting a plan highlights it, rewrites the price label with that plan's price and
        // month count, and records its price and id for the pay button.
        vipPriceAdapter.setOnPriceItemClick(new VipPriceAdapter.OnPriceItemClickListener() {
            @Override
            public void setOnClick(int position) {
                vipPriceAdapter.setDefaultSelected(position);
                tv_price.setText(TextUtils.concat(setPriceAndMonth("" + vipPriceList.get(position).getRmb(), "" + vipPriceList.get(position).getMonth()), "个月"));
                currentPrice = vipPriceList.get(position).getRmb();
                member = vipPriceList.get(position).getId();
            }
        });
        GridLayoutManager layoutManagerPrivilege = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                //禁止RecyclerView滑动的代码
                return false;
            }
        };
        recycler_view_privilege.setLayoutManager(layoutManagerPrivilege);
        vipPrivilegeAdapter = new VipPrivilegeAdapter(mContext);
        recycler_view_privilege.setAdapter(vipPrivilegeAdapter);
        // The requests start only after both adapters exist, because their success handlers push
        // data straight into the adapters.
        initUi();
    }

    /**
     * Builds "￥price/month" with sized spans. For example, with price "30" and month "3" the text
     * is "￥30/3": indices 0..1 (the sign) and 1..3 (the price) get 16dp, the slash at 3 gets no
     * span, and 4..5 (the month) gets 13dp.
     */
    public SpannableString setPriceAndMonth(String priceStr, String monthStr) {

        String temp = "￥" + priceStr + "/" + monthStr;

        SpannableString spannableString = new SpannableString(temp);
        // The text always starts with the one-character currency sign, so indexOf finds the price
        // at index 1.
        int priceStartIndex = temp.indexOf(priceStr);
        int priceStartEnd = priceStartIndex + priceStr.length();

        //大小
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, priceStartIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), priceStartIndex, priceStartEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int monthStartIndex = temp.indexOf(monthStr);


        int monthStartEnd = monthStartIndex + monthStr.length();
        // The month span starts one past the end of the price, skipping the slash, and runs to the
        // end of the text.
        spannableString.setSpan(new AbsoluteSizeSpan(13, true), priceStartEnd + 1, temp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_center;
    }

    @OnClick({R.id.iv_back, R.id.tv_vip_pay, R.id.img_pack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.img_pack:
                goldCoinCollection();
                break;
            case R.id.tv_vip_pay:
                // Each tap runs a fresh youth-mode check; the dialog choice is made in the
                // callback, after that request completes.
                checkOpenTeen(new OpenListener() {
                    @Override
                    public void onOpen(boolean isOpen) {
                        if (isOpen) {
                            new YouthModeLimitDialog(mContext).show();
                        } else {
                            new VipPayDialog(VipCenterActivity.this, currentPrice, member).show();
                        }
                    }
                });

                break;
        }
    }

    /**
     * 查询青少年模式是否开启，开启时不能购买vip
     */
    private void checkOpenTeen(OpenListener listener) {
        OkGo.<LzyResponse<YouthModeBean>>post(ApiUrls.YOUTH_MODE_STATUS)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<YouthModeBean>>() {
                    // A failed status request is reported as mode off, so the purchase dialog
                    // still opens.
                    @Override
                    public void onError(Response<LzyResponse<YouthModeBean>> response) {
                        super.onError(response);
                        Logger.d("  onError ");
                        if (listener != null) {
                            listener.onOpen(false);
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<YouthModeBean>> response) {
                        Logger.d("  onSuccess ");
                        // If the screen is closing, the result is dropped and the listener is
                        // never called, so no dialog is shown.
                        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) return;
                        // Only a status of exactly 1 counts as enabled; any other status, or a
                        // null response, reports the mode as off.
                        if (response != null && response.body().data.getStatus() == 1) {
                            if (listener != null) {
                                listener.onOpen(true);
                            }
                        } else {
                            if (listener != null) {
                                listener.onOpen(false);
                            }
                        }
                    }
                });
    }


    /**
     * =====================================================================================
     * 数据 初始化
     * =====================================================================================
     */
    private void initUi() {
        // The two requests run independently, and either may finish first.
        getDataPrice();
        getDataPrivilege();
    }

    /**
     * 获取vip 充值价格数据
     */
    private void getDataPrice() {
        OkGo.<LzyResponse<VipPriceBean>>post(ApiUrls.VIP_PRICE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<VipPriceBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<VipPriceBean>> response) {
                        // Responses that arrive after the Activity has started finishing are
                        // ignored, so a closing screen is not updated.
                        if (isDestroyed() || isFinishing() || mContext == null) return;
                        Logger.d(" getData -->>  onSuccess ");
                        if (response != null && response.body().data != null) {

                            // An empty plan list leaves the price label, the selection and the
                            // currentPrice/member pair untouched.
                            if (response.body().data.getData().size() > 0) {
                                List<VipPriceBean.DataDTO> dataPrivileges = response.body().data.getData();
                                vipPriceList.addAll(dataPrivileges);
                                // The first plan becomes the default, matching
                                // setDefaultSelected(0) below, so pay has a price and plan id
                                // without any tap.
                                tv_price.setText(TextUtils.concat(setPriceAndMonth("" + response.body().data.getData().get(0).getRmb(), "" + response.body().data.getData().get(0).getMonth()), "个月"));
                                currentPrice = response.body().data.getData().get(0).getRmb();
                                member = response.body().data.getData().get(0).getId();

                                vipPriceAdapter.setDefaultSelected(0);
                                vipPriceAdapter.updateItems(vipPriceList);
                            }
                        }
                    }

                    // Cached responses, when the request layer delivers them, take the same path
                    // as network responses.
                    @Override
                    public void onCacheSuccess(Response<LzyResponse<VipPriceBean>> response) {
                        Log.e("yyyy", "onCacheSuccess");
                        onSuccess(response);
                    }

                    @Override
                    public void onError(Response<LzyResponse<VipPriceBean>> response) {
                        super.onError(response);

                    }
                });
    }

    /**
     * 获取vip 特权数据
     */
    private void getDataPrivilege() {
        OkGo.<LzyResponse<VipPrivilegeBean>>post(ApiUrls.VIP_PRIVILEGE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<VipPrivilegeBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<VipPrivilegeBean>> response) {
                        if (isDestroyed() || isFinishing() || mContext == null) return;
                        Logger.d(" getData -->>  onSuccess ");
                        if (response != null && response.body().data != null) {

                            // Privileges are appended and shown only when the list is non-empty;
                            // an empty or failed response leaves the grid empty.
                            if (response.body().data.getData().size() > 0) {
                                List<VipPrivilegeBean.DataDTO> dataPrivileges = response.body().data.getData();
                                vipPrivilegeList.addAll(dataPrivileges);
                                vipPrivilegeAdapter.updateItems(vipPrivilegeList);
                            }
                        }
                    }

                    @Override
                    public void onCacheSuccess(Response<LzyResponse<VipPrivilegeBean>> response) {
                        Log.e("yyyy", "onCacheSuccess");
                        onSuccess(response);
                    }

                    @Override
                    public void onError(Response<LzyResponse<VipPrivilegeBean>> response) {
                        super.onError(response);

                    }
                });
    }

    /**
     * 今日领取金币
     */
    private void goldCoinCollection() {
        // The server's data string is shown as a toast as it arrives; the screen's own state is
        // not changed.
        OkGo.<LzyResponse<DataResult>>post(ApiUrls.VIP_DRAW_COIN)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<DataResult>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<DataResult>> response) {
                        if (isDestroyed() || isFinishing() || mContext == null) return;
                        Logger.d(" getData -->>  onSuccess ");
                        if (response != null && response.body().data != null) {
                            ToastUtil.showToast(response.body().data.getData());
                        }
                    }

                    @Override
                    public void onCacheSuccess(Response<LzyResponse<DataResult>> response) {
                        Log.e("yyyy", "onCacheSuccess");
                        onSuccess(response);
                    }

                    @Override
                    public void onError(Response<LzyResponse<DataResult>> response) {
                        super.onError(response);

                    }
                });
    }

    /**
     * 刷新 UI
     */
    private void refreshData() {

        // 用户信息显示
        LoginBean.UserInfoBean myInfo = Shareds.getInstance().getMyInfo();
        // Nothing is drawn until a profile has been stored, for example by getUserInfo.
        if (myInfo == null) return;

        if (mContext == null || mContext.isFinishing()) return;

        ImageLoadeUtils.loadImageDefault(mContext, myInfo.getAvatar(), mIvHead);
        tv_vip_name.setText(myInfo.getNick_name());
        //--      未开通 vip -->>
        if (myInfo.getMemberInfoBean().getStatus() != 1) {
            tv_vip_name.setTextColor(Color.parseColor("#ffffff"));
            tv_vip_status.setText("您目前还未开通VIP会员");
            tv_vip_pay_xf.setText("去开通");
            tv_vip_name.setTextColor(Color.parseColor("#09081D"));
            // Clears any gradient shader that NickNameColorUtils set on an earlier refresh while
            // the user was a member, so the plain color shows.
            tv_vip_name.getPaint().setShader(null);
            mIvHeadBg.setVisibility(View.GONE);
        } else {//--      vip 开通后处于有效状态  -->>
            // Active members get the styled nickname, the membership end date and the decorative
            // head background.
            NickNameColorUtils.setNickNameColor(tv_vip_name);
            tv_vip_status.setText("有效期：" + myInfo.getMemberInfoBean().getMembership_end_date());
            tv_vip_pay_xf.setText("去续费");
            mIvHeadBg.setVisibility(View.VISIBLE);
            mIvHeadBg.setImageResource(R.mipmap.vip_head_bg);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is fetched on every resume, so coming back to this screen shows the current
        // membership state.
        getUserInfo();
    }


    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // NO_CACHE makes this a network fetch, so the header is never drawn from a stored
        // response.
        OkGo.<LzyResponse<LoginBean.UserInfoBean>>post(ApiUrls.USER_INFO)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<LoginBean.UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean.UserInfoBean>> response) {
                        // The profile is stored before refreshData because refreshData reads it
                        // back from Shareds, not from this response. The event then tells other
                        // subscribers that the user info changed.
                        Shareds.getInstance().setMyInfo(response.body().data);

                        EventBus.getDefault().post(new UndateUserInfoEvent());
                        refreshData();
                    }

                    @Override
                    public void onError(Response<LzyResponse<LoginBean.UserInfoBean>> response) {
                        super.onError(response);
                    }
                });
    }

}
