/*
 * Tests the two account adapters on their own. Items are built from JSON with Gson, and each
 * holder is created and bound directly against a bare RecyclerView, with a started ChatActivity
 * supplying the context.
 */
package com.Jalmenix.anquan.ui.account.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Jalmenix.anquan.AppTest;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.bean.account.AccountRankBean;
import com.Jalmenix.anquan.bean.account.AuthorDetailBean;
import com.Jalmenix.anquan.ui.message.activity.ChatActivity;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;

public class AccountAdaptersTest extends AppTest {

    /**
     * Creates and binds a holder for one position outside any layout pass, then reads one
     * TextView's text. The view type is asked first, so an adapter with several row types gets the
     * right layout.
     */
    private static String text(RecyclerView parent, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int position, int id) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void detailAndRankRowsShowTheirData() {
        Activity host = start(ChatActivity.class);
        RecyclerView parent = new RecyclerView(host);
        parent.setLayoutManager(new LinearLayoutManager(host));
        Gson gson = new Gson();

        MyAccountAuthorDetailAdapter details = new MyAccountAuthorDetailAdapter(host);
        details.updateItems(Arrays.asList(gson.fromJson(
                "[{type:'收益',value:'12.5',unit:'元'},{type:'通话',value:'3',unit:''}]", AuthorDetailBean[].class)));
        assertEquals("12.5", text(parent, details, 0, R.id.tv_total));
        // A non-empty unit is added in parentheses after the type; an empty unit leaves the type
        // alone.
        assertEquals("收益(元)", text(parent, details, 0, R.id.tv_total_title));
        assertEquals("通话", text(parent, details, 1, R.id.tv_total_title));

        MyAccountRankAdapter rank = new MyAccountRankAdapter(host);
        rank.updateItems(Arrays.asList(gson.fromJson("[{nick_name:'小美',rank_text:'30分钟'}]", AccountRankBean[].class)));
        // The first rank row is numbered 4, not 1.
        assertEquals("4", text(parent, rank, 0, R.id.tv_num));
        assertEquals("小美", text(parent, rank, 0, R.id.tv_name));
        assertEquals("30分钟", text(parent, rank, 0, R.id.tv_call_minute));
    }
}
