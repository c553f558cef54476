/*
 * Lets the user step a whole-number recharge percentage between fixed limits of 0 and 40, then
 * sends it to the server. The constructor parses the starting value from text. initViews shows it
 * and wires plus, minus, save and cancel. Save calls submitRechargeRatio, which posts guild, user
 * and percentage. A reply with data shows a toast, posts two EventBus events and dismisses the
 * dialog.
 */
package com.Jalmenix.anquan.ui.account;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.api.ApiUrls;
import com.Jalmenix.anquan.ui.account.model.ToggleState;
import com.Jalmenix.anquan.callback.JsonCallback;
import com.Jalmenix.anquan.callback.LzyResponse;
import com.Jalmenix.anquan.dialog.BaseDialog;
import com.Jalmenix.anquan.ui.account.model.DataResult;
import com.Jalmenix.anquan.ui.account.model.RatioInfo;
import com.Jalmenix.anquan.utils.ScreenUtils;
import com.Jalmenix.anquan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

public class EditUserDialog extends BaseDialog {

    @BindView(R.id.tv_ratio)
    TextView tv_ratio;
    @BindView(R.id.tv_add1)
    TextView tv_add1;
    @BindView(R.id.tv_ajj1)
    TextView tv_ajj1;
    @BindView(R.id.edit_save)
    TextView edit_save;
    @BindView(R.id.dialog_cancel)
    ImageView dialog_cancel;

    /**
     * Fixed cap in percent; the plus button refuses steps at or above it.
     */
    private static final double MAX_RATIO = 40;
    private static final double MIN_RATIO = 0;

    private FragmentActivity activity;
    private String guildId;
    private int userId;
    /**
     * Text copy of currentRatio, refreshed on every step.
     */
    private String ratioText;
    private double ratio;
    private int currentRatio;

    public EditUserDialog(@NonNull Context context, String guildId,int userId,String ratioText) {
        super(context, 1, ScreenUtils.getScreenWidth(context));
        this.guildId = guildId;
        this.userId = userId;
        this.ratioText=ratioText;
        // ratioText must be a whole number such as "15"; text like "12.5" makes Integer.parseInt
        // throw, so the dialog is never built.
        currentRatio=Integer.parseInt(ratioText);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_edit_user;
    }

    @Override
    protected void initViews() {
        tv_ratio.setText(currentRatio+"");
        tv_add1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 39 one click reaches 40; the next click shows the maximum toast.
                if (currentRatio < MAX_RATIO) {
                    currentRatio+=1;
                    ratioText=currentRatio+"";
                    tv_ratio.setText(""+currentRatio);
                } else {
                    Toast.makeText(getContext(), "已达到最大比例", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_ajj1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 0 the minus button only shows the minimum toast.
                if (currentRatio > MIN_RATIO) {
                    currentRatio-=1;
                    ratioText=currentRatio+"";
                    tv_ratio.setText(""+currentRatio);
                } else {
                    Toast.makeText(getContext(), "已达到最小比例", Toast.LENGTH_SHORT).show();
                }
            }
        });

        edit_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current whole percent as text, e.g. "15".
                submitRechargeRatio(currentRatio+"");
            }
        });
    }

    /**
     * Posts guild_id, user_id and the percent string, tagging the request with this dialog.
     */
    private void submitRechargeRatio(final String proportion) {

        PostRequest<LzyResponse<DataResult>> request = OkGo.<LzyResponse<DataResult>>post(ApiUrls.EDIT_RECHARGE_PROPORTION)
                .params("guild_id", guildId)
                .params("user_id", userId)
                .params("recharge_proportion", proportion)
                .tag(this);
        request.execute(new JsonCallback<LzyResponse<DataResult>>() {

            @Override
            public void onCacheSuccess(Response<LzyResponse<DataResult>> response) {
                Log.e("yyyy", "onCacheSuccess");
                // A cached reply goes through the same success path, so it can also close the
                // dialog.
                onSuccess(response);
            }

            @Override
            public void onError(Response<LzyResponse<DataResult>> response) {
                // Only JsonCallback's default error handling runs; the dialog stays open.
                super.onError(response);
            }

            @Override
            public void onSuccess(final Response<LzyResponse<DataResult>> response) {
                // Stops if the dialog's context is gone, so nothing is shown or posted.
                if (EditUserDialog.this.context == null) return;
                com.orhanobut.logger.Logger.d(" getData -->>  onSuccess ");
                // Without data in the reply nothing is posted and the dialog remains open.
                if (response != null && response.body().data != null) {
                    ToastUtil.showToast("修改成功");
                    // Listeners receive the sent percent string, followed by ToggleState(true).
                    EventBus.getDefault().post(new RatioInfo(proportion));
                    EventBus.getDefault().post(new ToggleState(true));

                    dismiss();
                }
            }
        });
    }


}
