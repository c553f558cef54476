/*
 * Shows the membership privileges as tiles, each an icon and a name from the VipPrivilegeBean
 * items in mDatas; it has no click handling or state of its own.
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
import com.Jalmenix.anquan.bean.vip.VipPrivilegeBean;
import com.Jalmenix.anquan.utils.ImageLoadeUtils;

/** What a membership gives, one tile each. */
public class VipPrivilegeAdapter extends BaseRecyclerMoreAdapter<VipPrivilegeBean.DataDTO> {

    public VipPrivilegeAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is inflated against the parent without attaching, and an empty anonymous
        // ViewHolder wraps it because ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_vip_privilege, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VipPrivilegeBean.DataDTO item = mDatas.get(position);
        // The views are looked up on every bind, since the holder keeps no references to them.
        ImageLoadeUtils.loadImageDefault(mContext, item.getIcon(), holder.itemView.findViewById(R.id.iv_icon));
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(item.getName());
    }
}
