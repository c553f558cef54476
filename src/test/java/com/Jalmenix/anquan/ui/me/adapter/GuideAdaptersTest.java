/*
 * Drives four RecyclerView adapters by hand inside a started chat screen, creating and binding
 * each row through the adapter's own create and bind calls. The guide-tile adapter is checked for
 * its done badge, for a last tile that spans two tiles plus one left margin when the list holds
 * six items, and for what a tap does. The step adapter is checked for its selected marks and
 * texts, and two record adapters only for binding without throwing. The parent field must be set
 * before row is first called, because row passes it to every holder it creates.
 */
package com.Jalmenix.anquan.ui.me.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Jalmenix.anquan.AppTest;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.bean.guide.DialogGuideNewBean.GuideNewBean;
import com.Jalmenix.anquan.bean.invite.AuditRecordsBean;
import com.Jalmenix.anquan.dialog.userGuide.GuideWomanUserItemDialog;
import com.Jalmenix.anquan.ui.message.activity.ChatActivity;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GuideAdaptersTest extends AppTest {

    /**
     * Assigned inside the test before any row call, and handed to createViewHolder as the parent
     * each row is inflated for.
     */
    private RecyclerView parent;

    /** A row as the RecyclerView makes and binds it. */
    @SuppressWarnings("unchecked")
    private <H extends RecyclerView.ViewHolder> H row(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int position) {
        // Asks for the view type at this position first, so an adapter with several row kinds
        // creates the holder that matches that position before bindViewHolder fills it.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        // The cast is unchecked, so the caller's declared holder type must match what the adapter
        // creates for that position, or the assignment throws a ClassCastException.
        return (H) holder;
    }

    @Test
    public void guideTilesShowTheirStateAndATapOpensTheTaskOrSaysItIsDone() {
        Activity host = start(ChatActivity.class);
        parent = new RecyclerView(host);
        parent.setLayoutManager(new GridLayoutManager(host, 4));
        // The four empty objects fill positions one to four, so the second real task lands at
        // index five, the last of six items.
        List<GuideNewBean> tasks = Arrays.asList(new Gson().fromJson(
                "[{title:'认证',reward:'5金币',done:2},{},{},{},{},{title:'签到',reward:'10金币',done:1}]", GuideNewBean[].class));
        GuideWomanUserAdapter adapter = new GuideWomanUserAdapter(host);
        adapter.updateItems(tasks);
        int[] clicked = {-1};
        // A one-element array lets the lambda record the tapped position; it stays -1 until a tap
        // reaches the listener.
        adapter.setClickListerner(position -> clicked[0] = position);

        GuideWomanUserAdapter.ViewHolder done = row(adapter, 0);
        GuideWomanUserAdapter.ViewHolder last = row(adapter, 5);
        // Row 0 has done 2 and shows the complete badge, while row 5 has done 1 and hides it.
        assertEquals(View.VISIBLE, done.flComplete.getVisibility());
        assertEquals(View.GONE, last.flComplete.getVisibility());
        // The last of six tiles should be twice a normal tile plus one left margin; for example, a
        // tile of 100 with a margin of 8 would give 208.
        int tile = done.mLlMain.getLayoutParams().width;
        assertEquals(2 * tile + ((RecyclerView.MarginLayoutParams) done.mLlMain.getLayoutParams()).leftMargin,
                last.mLlMain.getLayoutParams().width);
        // With only four items the fourth tile keeps the normal width, so the widening depends on
        // the list's size and not only on the position.
        adapter.updateItems(tasks.subList(0, 4));
        assertEquals(tile, ((GuideWomanUserAdapter.ViewHolder) row(adapter, 3)).mLlMain.getLayoutParams().width);

        // A task that is done only toasts and opens no dialog, yet the click listener still
        // receives position 0.
        click(done.mLlMain);
        assertEquals("认证任务你已领取奖励了哦~", toast());
        assertNull(dialog());
        assertEquals(0, clicked[0]);
        // An unfinished task opens the item dialog, titled with that task, and reports position 5
        // to the listener.
        click(last.mLlMain);
        assertTrue(dialog() instanceof GuideWomanUserItemDialog);
        assertEquals("签到", ((TextView) dialog().findViewById(R.id.tv_title)).getText().toString());
        assertEquals(5, clicked[0]);

        // The step adapter binds the same tasks: the note view carries the task's title and the
        // title view carries its reward text.
        MeWomanGuideItemAdapter steps = new MeWomanGuideItemAdapter(host);
        steps.updateItems(tasks);
        MeWomanGuideItemAdapter.GuideViewHolder first = row(steps, 0);
        MeWomanGuideItemAdapter.GuideViewHolder end = row(steps, 5);
        assertTrue(first.mIvSelect.isSelected());
        assertFalse(end.mIvSelect.isSelected());
        assertEquals("认证", first.mTvNote.getText().toString());
        assertEquals("10金币", end.mTvTitle.getText().toString());
        assertEquals(View.VISIBLE, first.mLineSelect.getVisibility());
        assertEquals(View.GONE, end.mLineSelect.getVisibility());

        // their binds are empty: the rows only come up
        List<AuditRecordsBean> records = Collections.singletonList(new AuditRecordsBean());
        GirlUserManageAdapter girls = new GirlUserManageAdapter(host);
        girls.updateItems(records);
        InviteDailyAdapter daily = new InviteDailyAdapter(host);
        daily.updateItems(records);
        row(girls, 0);
        row(daily, 0);
    }
}
