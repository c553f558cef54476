/*
 * Lists share members in a RecyclerView, one item_gril_user row each, filled from the mDatas list
 * of BaseRecyclerMoreAdapter. onCreateViewHolder makes an ItemViewHolder that ButterKnife wires,
 * and onBindViewHolder copies the member's avatar, names, ID, share income and recharge proportion
 * into it. Row taps hand the member to the listener set through setOnItemClickListener.
 */
package com.Jalmenix.anquan.ui.account.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.adapter.BaseRecyclerMoreAdapter;
import com.Jalmenix.anquan.ui.account.model.ShareListResult;
import com.Jalmenix.anquan.utils.ImageLoadeUtils;
import com.Jalmenix.anquan.utils.Shareds;

/*
 *
 * 用户信息
 */
public class GrilUserAdapter extends BaseRecyclerMoreAdapter<ShareListResult.ShareMember> {

    /**
     * Read when a row is tapped, so it may be set or replaced after rows exist; while it is null,
     * taps do nothing.
     */
    private GrilUserItemClickListener listener;

    public GrilUserAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        if (mDatas == null) {
            return 0;
        }
        return mDatas.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so row 3 has id 3, and an id follows the slot rather than the
        // member shown in it.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(mDatas.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_gril_user, parent, false));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * These fields are package-private so that the binding class in this package can assign
         * them.
         */
        @BindView(R.id.tv_recommender_nickname)
        TextView tv_recommender_nickname;
        //用户昵称
        @BindView(R.id.tv_user_nickname)
        TextView tv_user_nickname;
        //用户ID
        @BindView(R.id.tv_user_id)
        TextView tv_user_id;
        @BindView(R.id.tv_promotion_id)
        TextView tv_promotion_id;
        //充值比例
        @BindView(R.id.tv_recharge_proportion)
        TextView tv_recharge_proportion;
        //头像
        @BindView(R.id.civ_head)
        ImageView civ_head;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                // getAdapterPosition returns NO_POSITION while the row is being removed or before
                // layout, and the check then drops the tap instead of indexing mDatas with -1.
                int positionTemp = getAdapterPosition();

                if (listener != null && positionTemp != RecyclerView.NO_POSITION) {
                    Log.e("TAG", "ItemViewHolder: " );
                    listener.onItemClick(mDatas.get(positionTemp));
                }
            });

            //没有上级公会时才显示充值比例
            if (Shareds.getInstance().getInt("parent_guild_id", 0) == 0) {
                // The stored value is read only once, when the holder is created, so holders made
                // earlier keep their visibility if it changes later. A missing key counts as 0.
                tv_recharge_proportion.setVisibility(View.VISIBLE);
            } else {
                tv_recharge_proportion.setVisibility(View.GONE);
            }


        }

        public void bind(ShareListResult.ShareMember member) {

            tv_recommender_nickname.setText(member.getTui_name());
            ImageLoadeUtils.loadImage(member.getAvatar(), civ_head);

            // Appending "" yields a String, so setText(CharSequence) is chosen even for numeric
            // values. A null value shows as the text null.
            tv_user_nickname.setText(member.getNick_name() + "");
            tv_user_id.setText(member.getUser_profile_id() + "");

            tv_promotion_id.setText(member.getTotal_share_income() + "");

            tv_recharge_proportion.setText( member.getRecharge_proportion() + "");
        }
    }

    public void setOnItemClickListener(GrilUserItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 条目点击回调
     */
    public interface GrilUserItemClickListener {
        void onItemClick(ShareListResult.ShareMember member);
    }
}
