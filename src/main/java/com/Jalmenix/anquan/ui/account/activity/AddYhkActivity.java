/*
 * Collects a name, an ID number and a payment account, and saves them to the server once the
 * agreement checkbox is ticked. onClick checks the three fields in order, then either saves at
 * once or first shows UserGuideDialog, whose OK ticks ivCheck and, for save, posts the data.
 * dataSave sends the guild id from the stored profile with the trimmed fields; a result of 0
 * toasts the server text and closes the screen. The activity observes the shared MessageEvent from
 * init until onDestroy, though update does nothing.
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
import com.lzy.okgo.request.PostRequest;

import java.util.Observable;
import java.util.Observer;

public class AddYhkActivity extends BaseActivity implements Observer {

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

    public static void toActivity() {
        Intent intent = new Intent(MyApplication.getInstance(), AddYhkActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_yhk;
    }

    @Override
    protected void init() {
        super.init();
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext);
        // Must stay paired with deleteObserver in onDestroy, since the observable is a shared
        // instance.
        MessageEvent.getInstance().addObserver(this);
        initUi();

    }

    @OnClick({R.id.iv_back, R.id.iv_check, R.id.add_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_check:
                if (!ClickUtils.isFastClick()) return;
                // The checkbox toggles. When it is unticked, only confirming UserGuideDialog ticks
                // it, and cancelling leaves it off. When it is ticked, a tap clears it with no
                // dialog.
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
                } else {
                    ivCheck.setSelected(false);
                }
                break;
            case R.id.add_save:
                if (!ClickUtils.isFastClick()) return;
                // Fields are read in the same order as the prompts in toastString, so index i
                // pairs each field with its message.
                String[] strings = new String[]{
                        input_name.getText().toString().trim(),
                        input_card.getText().toString().trim(),
                        input_zfb.getText().toString().trim()};
                String[] toastString = new String[]{"请输入姓名", "请输入身份证号", "请输入银行卡账号"};
                // Stops at the first blank field, and since values are trimmed, whitespace-only
                // counts as blank. For example, with a name but an empty card field, i reaches 1,
                // only the second prompt shows, and nothing is sent.
                for (int i = 0; i < 3; i++) {
                    if (strings[i].isEmpty()) {
                        Toast.makeText(getApplicationContext(), toastString[i], Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Saving needs agreement. If the box is unticked, confirming the dialog ticks it
                // and saves in one step; cancelling sends nothing.
                if (isNoAgreePrivate()) {
                    showPrivateDialog(new UserGuideDialog.ConfirmListener() {
                        @Override
                        public void onClickOk() {
                            ivCheck.setSelected(true);
                            dataSave();
                        }

                        @Override
                        public void onClickCancel() {
                        }
                    });
                } else {
                    dataSave();
                }
                break;
            default:
                break;
        }

    }

    private void initUi() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the shared MessageEvent observable, which would otherwise keep this screen.
        MessageEvent.getInstance().deleteObserver(this);
    }

    /**
     * Events posted to MessageEvent reach this method but are ignored.
     */
    @Override
    public void update(Observable o, Object arg) {
    }

    /**
     * 判断是否同意了隐私协议
     */
    private boolean isNoAgreePrivate() {
        // A null ivCheck, as after the views are unbound, counts as not agreed.
        if (ivCheck == null || !ivCheck.isSelected()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 显示隐私协议提醒
     */
    private void showPrivateDialog(UserGuideDialog.ConfirmListener listener) {
        UserGuideDialog dialog = new UserGuideDialog(this);
        dialog.setOnItemClickListener(listener);
        dialog.show();
    }


    private void dataSave() {
        // Reads and trims the fields again at send time rather than reusing the checked array.
        // guild_id comes from the stored profile, and out_type is always 2.
        PostRequest postRequest = OkGo.post(ApiUrls.GUILD_ACCOUNT_SAVE)
                .params("guild_id", Shareds.getInstance().getMyInfo().getGuild_id())
                .params("out_type", 2)
                .params("payment", input_zfb.getText().toString().trim())
                .params("username", input_name.getText().toString().trim())
                .params("idcard", input_card.getText().toString().trim()).tag(this);
        postRequest.execute(new JsonCallback<LzyResponse<InfoResult>>() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<LzyResponse<InfoResult>> response) {
                if (response == null || response.body().data == null) {
                    Toast.makeText(AddYhkActivity.this, response.body().res_info, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only a result of 0 gives feedback and closes the screen; any other result leaves
                // the form open with no message.
                if (response.body().data.getResult() == 0) {
                    Toast.makeText(AddYhkActivity.this, response.body().data.getRes_info(), Toast.LENGTH_SHORT).show();
                    // The screen closes 500 ms later, without holding up the main thread.
                    add_save.postDelayed(AddYhkActivity.this::finish, 500);
                }

            }

        });
    }


}
