/*
 * Collects a holder name, ID card number and the input_zfb account, checks that none is blank and
 * that the agreement check is selected, then posts them with the guild id to
 * ApiUrls.GUILD_ACCOUNT_SAVE and closes the screen when the server reports result 0. The check's
 * selected state is the only record of agreement: while it is clear, a UserGuideDialog is shown,
 * and its OK handler sets it, so the dialog keeps appearing until the user accepts once. dataSave
 * reads the fields afresh from the inputs, so it must run while the views are still bound.
 */
package com.Jalmenix.anquan.ui.account.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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
import com.Jalmenix.anquan.bean.main.MessageEvent;
import com.Jalmenix.anquan.callback.JsonCallback;
import com.Jalmenix.anquan.callback.LzyResponse;
import com.Jalmenix.anquan.dialog.userGuide.UserGuideDialog;
import com.Jalmenix.anquan.utils.ClickUtils;
import com.Jalmenix.anquan.utils.Shareds;
import com.Jalmenix.anquan.utils.StatusBarUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Observable;
import java.util.Observer;

/**
 * 添加支付宝
 */
public class AddZfbActivity extends BaseActivity implements Observer {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.add_save)
    TextView add_save;
    @BindView(R.id.input_name)
    EditText input_name;
    @BindView(R.id.input_card)
    EditText input_card;
    @BindView(R.id.input_zfb)
    EditText input_zfb;

    /**
     * Starts the screen from the application context rather than an Activity, which Android only
     * allows with FLAG_ACTIVITY_NEW_TASK set, so callers need no Activity of their own.
     */
    public static void toActivity() {
        Intent starter = new Intent(MyApplication.getInstance(), AddZfbActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(starter);
    }


    @Override
    protected void init() {
        super.init();
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext);
        // Registers this screen with the shared MessageEvent observable; update below ignores
        // every notification.
        MessageEvent.getInstance().addObserver(this);
        initUi();
    }


    private void initUi() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_zfb;
    }


    @OnClick({R.id.iv_back, R.id.add_save, R.id.iv_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_check:
                // When ClickUtils.isFastClick returns false the tap is dropped before any dialog
                // opens or request is sent.
                if (!ClickUtils.isFastClick()) return;
                if (isNoAgreePrivate()) {
                    showPrivateDialog(new UserGuideDialog.ConfirmListener() {
                        @Override
                        public void onClickOk() {
                            ivCheck.setSelected(true);
                        }

                        @Override
                        public void onClickCancel() {

                        }
                    });
                    return;
                }
                ivCheck.setSelected(false);
                break;
            case R.id.add_save:
                if (!ClickUtils.isFastClick()) return;
                // Values are trimmed, so input made only of spaces counts as empty in the check
                // below.
                String name = input_name.getText().toString().trim();
                String idcard = input_card.getText().toString().trim();
                String payment = input_zfb.getText().toString().trim();

                // values and messages are paired by index and checked in order, so only the first
                // blank field is reported: with name "" and idcard "" the loop stops at i = 0 and
                // shows the name prompt.
                String[] values = {name, idcard, payment};
                String[] messages = {"请输入姓名", "请输入身份证号", "请输入支付宝账号"};

                for (int i = 0; i < values.length; i++) {
                    if (values[i].isEmpty()) {
                        Toast.makeText(getApplicationContext(), messages[i], Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Validation runs before the agreement check, so the dialog never opens for an
                // incomplete form.
                if (isNoAgreePrivate()) {
                    showPrivateDialog(new UserGuideDialog.ConfirmListener() {
                        @Override
                        public void onClickOk() {
                            ivCheck.setSelected(true);
                            // Selecting the check before saving means the next save tap goes
                            // straight to dataSave without the dialog.
                            dataSave();
                        }

                        @Override
                        public void onClickCancel() {

                        }
                    });
                    return;
                }
                dataSave();
                break;
            default:
        }
    }

    /**
     * 是否不同意隐私
     */
    private boolean isNoAgreePrivate() {
        // A null ivCheck, as after unbinding, counts as not agreed, so this never dereferences a
        // missing view.
        return ivCheck == null || !ivCheck.isSelected();
    }

    private void showPrivateDialog(UserGuideDialog.ConfirmListener onItemClickListener) {
        UserGuideDialog userGuideDialog = new UserGuideDialog(this);
        userGuideDialog.setOnItemClickListener(onItemClickListener);
        userGuideDialog.show();
    }


    private void dataSave() {
        // Sends out_type 1 alongside the trimmed field values; the request is tagged with this
        // activity so OkGo can cancel it by that tag.
        OkGo.<LzyResponse<InfoResult>>post(ApiUrls.GUILD_ACCOUNT_SAVE)
                .params("guild_id", Shareds.getInstance().getMyInfo().getGuild_id())
                .params("out_type", 1)
                .params("payment", input_zfb.getText().toString().trim())
                .params("username", input_name.getText().toString().trim())
                .params("idcard", input_card.getText().toString().trim())
                .tag(this)
                .execute(new JsonCallback<LzyResponse<InfoResult>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(Response<LzyResponse<InfoResult>> response) {
                        if (response != null && response.body().data != null) {
                            // Only result 0 shows the server's res_info and closes the screen; any
                            // other result with data present returns without a message.
                            if (response.body().data.getResult() == 0) {
                                Toast.makeText(AddZfbActivity.this, response.body().data.getRes_info(), Toast.LENGTH_SHORT).show();
                                // The screen closes 500 ms later, without holding up the main thread.
                                add_save.postDelayed(AddZfbActivity.this::finish, 500);
                                return;
                            }

                            return;
                        }
                        // Reached when the first check fails; shows the outer envelope's res_info
                        // rather than the data's.
                        Toast.makeText(AddZfbActivity.this, response.body().res_info, Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the shared MessageEvent observable, which would otherwise keep this screen.
        MessageEvent.getInstance().deleteObserver(this);
    }


    @Override
    public void update(Observable o, Object arg) {

    }
}
