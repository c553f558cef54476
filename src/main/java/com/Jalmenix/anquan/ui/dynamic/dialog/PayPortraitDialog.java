/*
 * A confirm dialog that, on pay, posts the moment id to the unlock endpoint and shows a toast on
 * success. The title is chosen by type: 5 reads as a video, and any other value as images.
 */
package com.Jalmenix.anquan.ui.dynamic.dialog;

import android.content.Context;

import com.Jalmenix.anquan.base.api.ApiUrls;
import com.Jalmenix.anquan.bean.base.CommonBean;
import com.Jalmenix.anquan.callback.JsonCallback;
import com.Jalmenix.anquan.callback.LzyResponse;
import com.Jalmenix.anquan.dialog.ConfirmDialog;
import com.Jalmenix.anquan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/** Unlocks a paid moment (type 4 images, 5 a video) with the viewer's coins. */
public class PayPortraitDialog extends ConfirmDialog {

    public PayPortraitDialog(Context context, double money, int momentType, int momentId) {
        super(context, momentType == 5 ? "解锁视频" : "解锁图片");
        // The price is rounded to whole coins, e.g. 12.5 shows 13 and 12.4 shows 12.
        setShowHint("支付 " + Math.round(money) + " 金币即可查看");
        setOkText("支付");
        setOnSureListener(() -> OkGo.<LzyResponse<CommonBean>>post(ApiUrls.MOMENT_UNLOCK)
                .params("moment_id", momentId)
                .tag(context)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        ToastUtil.showToast("解锁成功");
                    }
                }));
    }
}
