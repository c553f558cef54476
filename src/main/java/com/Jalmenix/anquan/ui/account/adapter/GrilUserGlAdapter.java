/*
 * Lists guild members in a RecyclerView, one item_gril_user_gl row each, filled from the mDatas
 * list of BaseRecyclerMoreAdapter. onCreateViewHolder makes an ItemViewHolder that ButterKnife
 * wires, and onBindViewHolder copies the guild name, avatar, nickname and user ID into it. Row
 * taps hand the member to the listener set through setOnItemClickListener.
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
import com.Jalmenix.anquan.ui.account.model.GuildListResult;
import com.Jalmenix.anquan.utils.ImageLoadeUtils;

/*
 *
 * 用户信息
 */
public class GrilUserGlAdapter extends BaseRecyclerMoreAdapter<GuildListResult.GuildMember> {

    /**
     * Read at tap time, so it can be set after rows exist; while it is null, taps are ignored.
     */
    private GrilUserGlItemClickListener listener;

    public GrilUserGlAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        if (mDatas == null) {
            return 0;
        }
        return mDatas.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot rather than the member.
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
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_gril_user_gl, parent, false));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_recommender_nickname)
        TextView tv_recommender_nickname;
        //用户昵称
        @BindView(R.id.tv_user_nickname)
        TextView tv_user_nickname;
        //用户ID
        @BindView(R.id.tv_user_id)
        TextView tv_user_id;
        //头像
        @BindView(R.id.civ_head)
        ImageView civ_head;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                // NO_POSITION is returned while the row is being removed or before layout, and the
                // check then skips the tap instead of reading mDatas at -1.
                int positionTemp = getAdapterPosition();
                if (listener != null && positionTemp != RecyclerView.NO_POSITION) {
                    Log.e("TAG", "ItemViewHolder: " );
                    listener.onItemClick(mDatas.get(positionTemp));
                }

            });


        }

        public void bind(GuildListResult.GuildMember member) {

            tv_recommender_nickname.setText(member.getGuild_name());
            ImageLoadeUtils.loadImage(member.getAvatar(), civ_head);

            // Appending "" turns any value into a String, so setText(CharSequence) is chosen. A
            // null value shows as the text null.
            tv_user_nickname.setText(member.getNick_name() + "");
            tv_user_id.setText(member.getUser_profile_id() + "");



        }
    }

    public void setOnItemClickListener(GrilUserGlItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 条目点击回调
     */
    public interface GrilUserGlItemClickListener {
        void onItemClick(GuildListResult.GuildMember member);
    }
}
