/*
 * Shows the guild's bank card details and lets the user unbind that card. When init runs, it sets
 * up the status bar, registers with the MessageEvent observable and fetches guild info, which
 * fills the three text fields. Tapping the unbind button posts the values currently shown in those
 * fields to the unbind endpoint. On a zero result the screen shows a toast, broadcasts a
 * ToggleState(true) on EventBus, pauses briefly and closes.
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
 * Observer is implemented so init can register this screen with the MessageEvent singleton.
 */
public class SuperYhkActivity extends BaseActivity implements Observer{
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
     * Set only by a successful guild-info reply, and replaced on each later reply.
     */
    private WithdrawInfo guildInfoBean = null;
    private List<WithdrawInfo> dtoList;


    /**
     * Posts the saved guild_id to the guild-info endpoint and copies the name, ID number and
     * payment account from the reply's bank info into the three fields.
     */
    private void getSuperInfo() {
        PostRequest post = OkGo.post(ApiUrls.GUILD_INFO)
                .params("guild_id", Shareds.getInstance().getMyInfo().getGuild_id());
        // Tagging with this activity lets OkGo find or cancel the request by that tag.
        post.tag(this).execute(new JsonCallback<LzyResponse<WithdrawInfo>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<LzyResponse<WithdrawInfo>> response) {
                // If the reply carries no data, the method returns and the fields keep their
                // layout text.
                if (response == null || response.body().data == null) {
                    Logger.d(" SafeConfBean null");
                    return;
                } else {
                    guildInfoBean = response.body().data;
                    input_name.setText(guildInfoBean.getBankInfo().getUsername());
                    input_card.setText(guildInfoBean.getBankInfo().getIdcard());
                    input_zfb.setText(guildInfoBean.getBankInfo().getPayment());
                }
            }
        });
    }

    private void initUi() {
        getSuperInfo();
    }

    /**
     * Reads the field values at click time, so the request sends what the guild-info reply filled
     * in, with surrounding spaces trimmed; out_type 2 selects the bank card account.
     */
    private void jiebangAccount() {
        PostRequest post = OkGo.post(ApiUrls.UNBIND_GUILD_ACCOUNT)
                .params("guild_id", Shareds.getInstance().getMyInfo().getGuild_id())
                .params("out_type", 2)
                .params("payment", input_zfb.getText().toString().trim())
                .params("username", input_name.getText().toString().trim())
                .params("idcard", input_card.getText().toString().trim());
        post.tag(this).execute(new JsonCallback<LzyResponse<InfoResult>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<LzyResponse<InfoResult>> response) {
                if (response == null || response.body().data == null) {
                    Toast.makeText(SuperYhkActivity.this, response.body().res_info, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Only result 0 counts as success; any other result leaves the screen open and
                    // shows nothing.
                    if (response.body().data.getResult() == 0) {
                        Toast.makeText(SuperYhkActivity.this, response.body().data.getRes_info(), Toast.LENGTH_SHORT).show();
                        // Posts on the default EventBus, so any subscriber to ToggleState receives
                        // true.
                        EventBus.getDefault().post(new ToggleState(true));
                        // The screen closes 500 ms later, without holding up the main thread.
                        jiebang.postDelayed(SuperYhkActivity.this::finish, 500);
                    }
                }
            }
        });
    }

    /**
     * 跳转页面
     */
    public static void toActivity() {
        // The application context is not an activity, so Android requires FLAG_ACTIVITY_NEW_TASK
        // to start this screen from it.
        Intent intent = new Intent(MyApplication.getInstance(), SuperYhkActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext);

        // From now on, notifications from the MessageEvent singleton are delivered to update().
        MessageEvent.getInstance().addObserver(this);//添加观察者

        initUi();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_super_yhk;
    }

    @OnClick({R.id.iv_back, R.id.jiebang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.jiebang:
                // The unbind request goes out only when isFastClick returns true; otherwise the
                // tap is dropped.
                if (!ClickUtils.isFastClick()) {
                    return;
                }else {
                    Log.e("TAG007", "onClick: 银行卡解绑");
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
     * Receives MessageEvent notifications once init has registered the screen; the body does
     * nothing with them.
     */
    @Override
    public void update(Observable o, Object arg) {

    }
}
