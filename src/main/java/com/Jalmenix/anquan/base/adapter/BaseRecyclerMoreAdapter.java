/*
 * Counts rows from mDatas and leaves the view holders to subclasses.
 */
package com.Jalmenix.anquan.base.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A RecyclerView adapter over a list of rows, replaced whole by updateItems. */
public abstract class BaseRecyclerMoreAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected List<T> mDatas = new ArrayList<>();

    public BaseRecyclerMoreAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void updateItems(List<T> items) {
        // Null becomes an empty list, and any other list is kept itself, not copied. The caller's
        // later edits therefore reach the adapter, but they are drawn only after the next notify.
        mDatas = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }
}
