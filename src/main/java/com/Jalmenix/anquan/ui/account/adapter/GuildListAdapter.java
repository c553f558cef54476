/*
 * Lists guild summaries in a RecyclerView, one item_proxylist row each, filled from the mDatas
 * list of BaseRecyclerMoreAdapter. onCreateViewHolder makes an ItemViewHolder that ButterKnife
 * wires. onBindViewHolder fills in the avatar, name, user ID, invite reward, social benefits and
 * the share ratio as formatted by PercentageUtils. Row taps hand the guild to the listener set
 * through setOnItemClickListener.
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
import com.Jalmenix.anquan.ui.account.model.GuildSummaryList;
import com.Jalmenix.anquan.utils.ImageLoadeUtils;
import com.Jalmenix.anquan.utils.PercentageUtils;
import com.Jalmenix.anquan.utils.Shareds;

/*
 *
 * 公会列表
 */
public class GuildListAdapter extends BaseRecyclerMoreAdapter<GuildSummaryList.GuildSummary> {

    /**
     * Read at tap time, so it can be set after rows exist; while it is null, taps are ignored.
     */
    private GuildListItemClickListener listener;

    public GuildListAdapter(Context context) {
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
        // Ids equal positions, so row 2 has id 2, and an id follows the slot rather than the guild
        // in it.
        return position;
    }

    /**
     * The cast holds because onCreateViewHolder makes an ItemViewHolder for every viewType.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(mDatas.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_proxylist, parent, false));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        //公会名称
        @BindView(R.id.tv_recommender_nickname)
        TextView tv_recommender_nickname;
        //玩家id
        @BindView(R.id.tv_user_id)
        TextView tv_user_id;
        //玩家邀请奖励
        @BindView(R.id.tv_yq_sy)
        TextView tv_yq_sy;
        //玩家社交奖励
        @BindView(R.id.tv_sj_sy)
        TextView tv_sj_sy;
        //公会分成
        @BindView(R.id.tv_bl)
        TextView tv_bl;
        //头像
        @BindView(R.id.civ_head)
        ImageView civ_head;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                // NO_POSITION comes back while the row is being removed or before layout, and the
                // check then skips the tap instead of reading mDatas at -1.
                int positionTemp = getAdapterPosition();
                if (listener != null && positionTemp != RecyclerView.NO_POSITION) {
                    Log.e("TAG", "ItemViewHolder: " );
                    listener.onItemClick(mDatas.get(positionTemp));
                }

            });


            //没有上级公会时才显示公会分成
            if (Shareds.getInstance().getInt("parent_guild_id", 0) == 0) {
                // parent_guild_id is read only once per holder, at creation, so holders made
                // earlier keep their visibility if the stored value changes. A missing key counts
                // as 0.
                tv_bl.setVisibility(View.VISIBLE);
            } else {
                tv_bl.setVisibility(View.GONE);
            }
        }

        public void bind(GuildSummaryList.GuildSummary guild) {
            ImageLoadeUtils.loadImage(guild.getAvatar(), civ_head);

            tv_recommender_nickname.setText(guild.getName());
            tv_user_id.setText(guild.getUser_profile_id() + "");
            // Appending "" forces a String, so setText(CharSequence) is used. A null value would
            // show as the text null.
            tv_yq_sy.setText(guild.getInvite_reward() + "");
            tv_sj_sy.setText(guild.getSocial_benefits() + "");

            tv_bl.setText(PercentageUtils.toPercentage(guild.getGuild_share_ratio()) + "");
        }
    }

    public void setOnItemClickListener(GuildListItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 条目点击回调
     */
    public interface GuildListItemClickListener {
        void onItemClick(GuildSummaryList.GuildSummary guild);
    }
}
