/*
 * Dropdown-style popup that lists guild summaries by name in a ListView and forwards row taps to
 * the caller's item click listener. The constructor stores the inflater and the items before
 * calling setUp, which inflates the content layout and builds the adapter that reads both.
 */
package com.Jalmenix.anquan.ui.account.spinner;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.ui.account.model.GuildSummaryList;

import java.util.List;

/**
 * Popup listing guild entries by name. The type parameter T is unused, and the items are always
 * GuildSummaryList.GuildSummary.
 */
public class SpinnerPopup<T> extends PopupWindow {
    private ListView listView;
    private LayoutInflater inflater;
    /**
     * Held by reference and read on each getCount and getView call, so it must not be null.
     */
    private List<GuildSummaryList.GuildSummary> items;
    private SpinnerAdapter adapter;

    private void setUp(AdapterView.OnItemClickListener listener) {
        View contentView = inflater.inflate(R.layout.spiner_window_layout, null);
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Being focusable and having a background drawable lets the popup take key input and close
        // on a touch outside it; the transparent drawable adds no visible frame.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        listView = contentView.findViewById(R.id.listview);
        adapter = new SpinnerAdapter();
        listView.setAdapter(adapter);
        // The listener receives positions that index items, so the caller can map a tap back to
        // its GuildSummary.
        listView.setOnItemClickListener(listener);
    }

    public SpinnerPopup(Context context, List<GuildSummaryList.GuildSummary> items, AdapterView.OnItemClickListener listener) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.items = items;
        setUp(listener);
    }

    private class ItemHolder {
        private TextView nameView;
    }

    private class SpinnerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so they do not stay with an item if the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemHolder holder;
            View view;
            // A recycled row reuses the ItemHolder kept in its tag and skips findViewById; a new
            // row is inflated and gets a fresh holder.
            if (convertView == null) {
                holder = new ItemHolder();
                view = inflater.inflate(R.layout.spiner_item_layout, null);
                holder.nameView = view.findViewById(R.id.tv_name);
                view.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
                view = convertView;
            }
            holder.nameView.setText(items.get(position).getName());
            return view;
        }

    }

}
