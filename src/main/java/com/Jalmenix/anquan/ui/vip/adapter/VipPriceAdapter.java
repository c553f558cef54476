/*
 * Shows the VIP price plans as tiles of months and yuan. selected holds the marked position and is
 * changed only by setDefaultSelected. A tile click just reports its position, so the listener must
 * call setDefaultSelected itself to move the mark.
 */
package com.Jalmenix.anquan.ui.vip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.adapter.BaseRecyclerMoreAdapter;
import com.Jalmenix.anquan.bean.vip.VipPriceBean;

/** The plans on sale, one tile each; the selected one is marked. */
public class VipPriceAdapter extends BaseRecyclerMoreAdapter<VipPriceBean.DataDTO> {

    public interface OnPriceItemClickListener {
        void setOnClick(int position);
    }

    private OnPriceItemClickListener onPriceItemClick;
    /**
     * -1 matches no position, so no tile is marked until setDefaultSelected is called.
     */
    private int selected = -1;

    public VipPriceAdapter(Context context) {
        super(context);
    }

    public void setOnPriceItemClick(OnPriceItemClickListener onPriceItemClick) {
        this.onPriceItemClick = onPriceItemClick;
    }

    public void setDefaultSelected(int position) {
        selected = position;
        // The whole list is rebound because both the old and the new selected tile must redraw.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_vip_price, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VipPriceBean.DataDTO item = mDatas.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_month)).setText(item.getMonth() + "个月");
        ((TextView) holder.itemView.findViewById(R.id.tv_rmb)).setText("￥" + item.getRmb());
        holder.itemView.setSelected(position == selected);
        holder.itemView.setOnClickListener(v -> {
            if (onPriceItemClick != null) {
                // The position is read at click time rather than at bind time, so it stays right
                // after items move. It is NO_POSITION (-1) while the row is being removed.
                onPriceItemClick.setOnClick(holder.getAdapterPosition());
            }
        });
    }
}
