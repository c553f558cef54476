/*
 * Shows the guild's Alipay wallet details and lets the user unbind that wallet. When init runs, it
 * sets up the status bar, registers with the MessageEvent observable and fetches guild info,
 * filling three text fields from the reply's Alipay section. The unbind button sends out_type 1
 * and fixed literal values for payment, username and idcard, not the field text. On a zero result
 * it shows a toast, broadcasts a ToggleState(true) on EventBus, waits briefly and closes.
 */
package com.Jalmenix.anquan.ui.account.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.Jalmenix.anquan.MyApplication;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;
import com.Jalmenix.anquan.base.api.ApiUrls;
import com.Jalmenix.anquan.ui.account.model.InfoResult;
import com.Jalmenix.anquan.ui.account.model.WithdrawInfo;
import com.Jalmenix.anquan.ui.account.model.ToggleState;
import com.Jalmenix.anquan.bean.main.MessageEvent;
import com.Jalmenix.anquan.callback.JsonCallback;
import com.Jalmenix.anquan.callback.LzyResponse;
import com.Jalmenix.anquan.utils.ClickUtils;
import com.Jalmenix.anquan.utils.Shareds;
import com.Jalmenix.anquan.utils.StatusBarUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements Observer so that init can add this screen to the MessageEvent singleton's observers.
 */
public class SuperZfbActivity extends BaseActivity implements Observer{
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.input_name)
    TextView input_name;
    @BindView(R.id.input_card)
    TextView input_card;
    @BindView(R.id.input_zfb)
    TextView input_zfb;
    @BindView(R.id.jiebang)
    TextView jiebang;
    /**
     * Holds the last successful guild-info reply and is never cleared.
     */
    private WithdrawInfo guildInfoBean = null;
    private List<WithdrawInfo> dtoList;


    /**
     * Sends the stored guild_id and, on success, shows the username, ID number and payment account
     * from getAlipayInfo in the three fields.
     */
    private void getSuperInfo() {
        PostRequest post = OkGo.post(ApiUrls.GUILD_INFO)
                .params("guild_id", Shareds.getInstance().getMyInfo().getGuild_id());
        // The request is tagged with this activity, so OkGo can cancel it by that tag.
        post.tag(this).execute(new JsonCallback<LzyResponse<WithdrawInfo>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<LzyResponse<WithdrawInfo>> response) {
                // A reply without data leaves the fields unchanged and only logs.
                if (response == null || response.body().data == null) {
                    Logger.d(" SafeConfBean null");
                    return;
                } else {
                    guildInfoBean = response.body().data;
                    input_name.setText(guildInfoBean.getAlipayInfo().getUsername());
                    input_card.setText(guildInfoBean.getAlipayInfo().getIdcard());
                    input_zfb.setText(guildInfoBean.getAlipayInfo().getPayment());
                }
            }
        });
    }

    private void initUi() {
        getSuperInfo();
    }

    /**
     * Unlike the bank card screen, this request does not read the fields; only guild_id and
     * out_type depend on state.
     */
    private void jiebangAccount() {
        PostRequest post = OkGo.post(ApiUrls.UNBIND_GUILD_ACCOUNT)
                .params("guild_id", Shareds.getInstance().getMyInfo().getGuild_id())
                .params("out_type", 1)//1是钱包，2是银行卡
                .params("payment", "123")
                .params("username", "123")
                .params("idcard", "123");
        post.tag(this).execute(new JsonCallback<LzyResponse<InfoResult>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<LzyResponse<InfoResult>> response) {
                // A reply without data shows the server's res_info from the body as a toast.
                if (response == null || response.body().data == null) {
                    Toast.makeText(SuperZfbActivity.this, response.body().res_info, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Any result other than 0 is silently ignored and the screen stays open.
                    if (response.body().data.getResult() == 0) {
                        Toast.makeText(SuperZfbActivity.this, response.body().data.getRes_info(), Toast.LENGTH_SHORT).show();
                        // Subscribers to ToggleState on the default EventBus receive true after a
                        // successful unbind.
                        EventBus.getDefault().post(new ToggleState(true));
                        // The screen closes 500 ms later, without holding up the main thread.
                        jiebang.postDelayed(SuperZfbActivity.this::finish, 500);
                    }
                }
            }
        });
    }

    /**
     * 跳转页面
     */
    public static void toActivity() {
        // Starting from the application context requires the new-task flag.
        Intent intent = new Intent(MyApplication.getInstance(), SuperZfbActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext);

        // Adds this screen as an observer, so MessageEvent's notifications reach update().
        MessageEvent.getInstance().addObserver(this);//添加观察者

        initUi();
    }

    @Override
    protected int getLayoutId() {
        // The bank card screen uses the same view ids, so the same field bindings work with this
        // layout.
        return R.layout.activity_super_zfb;
    }

    @OnClick({R.id.iv_back, R.id.jiebang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.jiebang:
                // Unbinding proceeds only when isFastClick returns true; other taps return early.
                if (!ClickUtils.isFastClick()) {
                    return;
                }else {
                    Log.e("TAG007", "onClick: 支付宝解绑");
                    jiebangAccount();
                }
                break;

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the shared MessageEvent observable, which would otherwise keep this screen.
        MessageEvent.getInstance().deleteObserver(this);
    }


    /**
     * Called for every MessageEvent notification after registration, and takes no action.
     */
    @Override
    public void update(Observable o, Object arg) {

    }
}
