/*
 * Lists coin-exchange offers, one CoinBean.ListDTO per account_fragment_item row, each with a
 * fixed coin icon, the coins offered and the points price. A tap on the price text reaches the
 * AccountItemClickListener given to setAccountClick, passed as the row's current layout position.
 */
package com.Jalmenix.anquan.ui.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.bean.account.CoinBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AccountItemAdapter extends BaseQuickAdapter<CoinBean.ListDTO, BaseViewHolder> {

    /**
     * Read at tap time, so it may be set after rows are bound, but it must be set before the first
     * tap because onClick calls it without a null check.
     */
    private AccountItemClickListener accountClick;

    public AccountItemClickListener getAccountClick() {
        return accountClick;
    }

    public void setAccountClick(AccountItemClickListener accountClick) {
        this.accountClick = accountClick;
    }


    public interface AccountItemClickListener {
        void click(int position);
    }

    public AccountItemAdapter(@Nullable List<CoinBean.ListDTO> data) {
        super(R.layout.account_fragment_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CoinBean.ListDTO model) {
        ImageView icon = holder.getView(R.id.icon);
        TextView textView = holder.getView(R.id.text);
        TextView num = holder.getView(R.id.num);

        icon.setImageResource(R.mipmap.account_fr_item_icon_jinbi);
        // With coin 100 and integral 500 the row reads 兑换100金币 and 500积分.
        textView.setText("兑换"+model.getCoin()+"金币");
        num.setText(model.getIntegral()+"积分");


        num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                accountClick.click(holder.getLayoutPosition());
            }
        });
    }
}
