/*
 * Binds cash-out order records to item_cash_out rows, copying the out type, received amount,
 * status and creation time of each RecordPage.OrderRecord into four TextViews.
 */
package com.Jalmenix.anquan.ui.account.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.ui.account.model.RecordPage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CashOutAdapter extends BaseQuickAdapter<RecordPage.OrderRecord, BaseViewHolder> {
    public CashOutAdapter(@Nullable List<RecordPage.OrderRecord> data) {
        super(R.layout.item_cash_out, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecordPage.OrderRecord model) {
        // Views are looked up on every bind, and these rows get no click handling.
        TextView tv_status = holder.getView(R.id.status);
        TextView cash_value = holder.getView(R.id.cash_value);
        TextView cash_status = holder.getView(R.id.cash_status);
        TextView cash_time = holder.getView(R.id.cash_time);

        tv_status.setText(model.getOut_type());
        // The amount gets a fixed label, so actual_amount 12.5 shows as 到账金额：12.5.
        cash_value.setText("到账金额："+model.getActual_amount());
        model.getStatus().equals("");
        cash_status.setText(model.getStatus());
        cash_time.setText(model.getCreated_at());
    }
}
