/*
 * Lists VIP-day offers priced in points, one VipBean.ListDTO per account_fragment_item row. The
 * recommend badge is set on every bind and shown only when is_recommend is 1, so a recycled row
 * never keeps a badge from an earlier offer. A tap on the price text reaches the listener given to
 * setAccountClick, passed as the row's layout position.
 */
package com.Jalmenix.anquan.ui.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.bean.account.bean.VipBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AccountVipItemAdapter extends BaseQuickAdapter<VipBean.ListDTO, BaseViewHolder> {

    /**
     * Must be set before the first tap, as onClick calls it without a null check.
     */
    private AccountVipItemClickListener accountClick;

    public AccountVipItemClickListener getAccountClick() {
        return accountClick;
    }

    public void setAccountClick(AccountVipItemClickListener accountClick) {
        this.accountClick = accountClick;
    }


    public interface AccountVipItemClickListener {
        void click(int position);
    }

    public AccountVipItemAdapter(@Nullable List<VipBean.ListDTO> data) {
        super(R.layout.account_fragment_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VipBean.ListDTO model) {
        ImageView icon = holder.getView(R.id.icon);
        TextView textView = holder.getView(R.id.text);
        TextView num = holder.getView(R.id.num);
        ImageView recommendBadge = holder.getView(R.id.tj);

        icon.setImageResource(R.mipmap.account_fr_item_icon_jinbi);
        // With day 30 and coin 200 the row reads 兑换30天会员 and 200积分.
        textView.setText("兑换"+model.getDay()+"天会员");
        num.setText(model.getCoin()+"积分");
        //推荐标记
        recommendBadge.setVisibility(model.getIs_recommend() == 1 ? View.VISIBLE : View.GONE);


        // A new listener replaces the old one on each bind, and the position is read at tap time,
        // so a recycled row reports the slot it now shows.
        num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                accountClick.click(holder.getLayoutPosition());
            }
        });
    }
}
