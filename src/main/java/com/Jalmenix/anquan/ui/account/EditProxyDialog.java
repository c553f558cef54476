/*
 * Lets the user step a whole-number percentage up or down, then sends it to the server. The
 * constructor turns the incoming fraction into currentRatio. initViews reads the cap from Shareds,
 * fills the three labels and wires the buttons. The plus and minus buttons change currentRatio and
 * refresh the labels. Save calls submitShareRatio, which on a reply with data shows a toast, posts
 * two EventBus events and dismisses the dialog; cancel dismisses without sending anything.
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
import com.Jalmenix.anquan.utils.Shareds;
import com.Jalmenix.anquan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

public class EditProxyDialog extends BaseDialog {

    @BindView(R.id.tv_ratio)
    TextView tv_ratio;
    @BindView(R.id.tv_add1)
    TextView tv_add1;
    @BindView(R.id.tv_ajj1)
    TextView tv_ajj1;
    @BindView(R.id.yszbl)
    TextView yszbl;
    @BindView(R.id.syfcbl)
    TextView syfcbl;

    @BindView(R.id.zfcbl)
    TextView zfcbl;
    @BindView(R.id.edit_save)
    TextView edit_save;
    @BindView(R.id.dialog_cancel)
    ImageView dialog_cancel;

    private FragmentActivity activity;
    private String guildId;

    /**
     * Upper bound in percent; initViews overwrites this starting value before any button can be
     * clicked.
     */
    private double maxRatio=17;
    /**
     * Lower bound in percent; the minus button stops at zero.
     */
    private double minRatio=0;
    /**
     * Whole-percent value shown in tv_ratio and the only number sent on save.
     */
    private int currentRatio;

    /**
     * The percent is computed here, before initViews runs, so the labels show it as soon as they
     * are first filled.
     */
    public EditProxyDialog(@NonNull Context context, String guildId, double ratio) {
        super(context, 1, ScreenUtils.getScreenWidth(context));
        this.guildId = guildId;
        this.ratio = ratio;
        // The incoming ratio is a fraction, rounded to the nearest whole percent, so 0.29 becomes
        // 29.
        currentRatio=(int)Math.round(ratio*100);
    }

    /**
     * Fraction form of currentRatio, refreshed on every step; the request sends currentRatio, not
     * this field.
     */
    private double ratio;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_edit_proxy;
    }

    @Override
    protected void initViews() {
        // If nothing is stored under the key, the cap becomes 0 and every plus click shows the
        // maximum toast, because no currentRatio of zero or more is below 0.
        maxRatio= Shareds.getInstance().getInt("guild_share_ratio_num",0);
        Log.e("TAG009","MAX_RATIO "+" guild_share_ratio: "+maxRatio);
        tv_ratio.setText(currentRatio+"");
        // maxRatio is a double, so a cap of 30 prints as "30.0%".
        zfcbl.setText("可设置总分成比例："+maxRatio+"%");  // guild_share_ratio_num
        yszbl.setText("当前已设置分成比例："+currentRatio+"%");
        // Remaining share is cap minus current, e.g. 30.0 - 12 gives "18.0%"; it goes negative if
        // the starting percent is above the cap.
        syfcbl.setText("剩余分成比例："+(maxRatio-currentRatio)+"%");

        tv_add1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a cap of 30, a value of 29 steps to 30 and the next click toasts; a value
                // that starts above the cap can only go down.
                if (currentRatio < maxRatio) {
                    currentRatio += 1;
                    ratio = currentRatio / 100.0;
                    tv_ratio.setText("" + currentRatio);
                    yszbl.setText("当前已设置分成比例："+currentRatio+"%");
                    syfcbl.setText("剩余分成比例："+(maxRatio-currentRatio)+"%");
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
                if (currentRatio > minRatio) {
                    currentRatio -= 1;
                    ratio = currentRatio / 100.0;
                    tv_ratio.setText("" + currentRatio);
                    yszbl.setText("当前已设置分成比例："+currentRatio+"%");
                    syfcbl.setText("剩余分成比例："+(maxRatio-currentRatio)+"%");
                } else {
                    Toast.makeText(getContext(), "已达到最小比例", Toast.LENGTH_SHORT).show();
                }
            }
        });

        edit_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the whole percent as text, e.g. "29" rather than 0.29.
                submitShareRatio(currentRatio+"");
            }
        });
    }

    /**
     * Posts guild_id and the percent string, tagging the request with this dialog; the callback
     * decides whether the dialog closes.
     */
    private void submitShareRatio(final String shareRatio) {
        PostRequest<LzyResponse<DataResult>> request = OkGo.<LzyResponse<DataResult>>post(ApiUrls.EDIT_GUILD_SHARE_RATIO)
                .params("guild_id", guildId)
                .params("guild_share_ratio", shareRatio)
                .tag(this);
        request.execute(new JsonCallback<LzyResponse<DataResult>>() {
            @Override
            public void onCacheSuccess(Response<LzyResponse<DataResult>> response) {
                Log.e("yyyy", "onCacheSuccess");
                // A cached reply is handled like a fresh one, so it can also post the events and
                // close the dialog.
                onSuccess(response);
            }

            @Override
            public void onError(Response<LzyResponse<DataResult>> response) {
                // Failures fall through to JsonCallback's handling only; the dialog stays open so
                // the user can try again.
                super.onError(response);
            }

            @Override
            public void onSuccess(final Response<LzyResponse<DataResult>> response) {
                if (EditProxyDialog.this.context == null) return;
                com.orhanobut.logger.Logger.d(" getData -->>  onSuccess ");
                // A reply without data leaves the dialog open and posts nothing.
                if (response != null && response.body().data != null) {
                    ToastUtil.showToast("修改成功");
                    // RatioInfo carries the percent string that was sent, and ToggleState(true) is
                    // posted after it for other listeners.
                    EventBus.getDefault().post(new RatioInfo(shareRatio));
                    EventBus.getDefault().post(new ToggleState(true));

                    // Dismissal comes after both events are posted.
                    dismiss();
                }
            }
        });
    }

}
