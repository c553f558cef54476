/*
 * Checks the lists hosted by the route screens. Help center answers expand and collapse per
 * question and keep their state when rows are rebound. Invitation rows show state texts and
 * colours, the security center shows its records, and the follow and fan lists reflect a follow
 * made on a profile and open profiles. Rows are reached through findViewHolderForAdapterPosition,
 * so only positions already laid out can be read.
 */
package com.Jalmenix.anquan.ui.me.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Jalmenix.anquan.AppTest;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.ui.home.UserDetailNewActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The lists that the route screens host. */
public class RouteScreensTest extends AppTest {

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rv_list);
    }

    /**
     * Throws on a position that has no view holder yet, because the lookup then returns null.
     */
    private static View row(Activity activity, int position) {
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(Activity activity, int position, int id) {
        return ((TextView) row(activity, position).findViewById(id)).getText().toString();
    }

    @Test
    public void helpInvitationAndSafetyListsShowTheirRecords() {
        Activity help = start(HelpCenterActivity.class);
        assertEquals(3, list(help).getAdapter().getItemCount());
        assertEquals("如何设置收费？", rowText(help, 1, R.id.tv_question));
        assertEquals(View.GONE, row(help, 1).findViewById(R.id.tv_answer).getVisibility());
        // Expanding row 1 leaves row 0 collapsed, and a second press on row 1 collapses it again.
        click(row(help, 1));
        assertEquals(View.VISIBLE, row(help, 1).findViewById(R.id.tv_answer).getVisibility());
        assertEquals(View.GONE, row(help, 0).findViewById(R.id.tv_answer).getVisibility());
        click(row(help, 1));
        assertEquals(View.GONE, row(help, 1).findViewById(R.id.tv_answer).getVisibility());

        Activity invite = start(InvitationBindingActivity.class);
        assertEquals(3, list(invite).getAdapter().getItemCount());
        String[] states = {"待审核", "已审核", "不通过"};
        // Text colours as ARGB ints, compared with getCurrentTextColor for each state in order.
        int[] colours = {0xFFFF8A00, 0xFF28BE45, 0xFFF55363};
        for (int i = 0; i < 3; i++) {
            // Rows hold users 10002, 10003 and 10004 in that order.
            assertEquals(String.valueOf(10002 + i), rowText(invite, i, R.id.tv_name));
            assertEquals(states[i], rowText(invite, i, R.id.tv_state));
            assertEquals(colours[i], ((TextView) row(invite, i).findViewById(R.id.tv_state)).getCurrentTextColor());
        }

        Activity safety = start(SecurityCenterActivity.class);
        assertEquals("用户星河因违规被“扣安全分10分”", rowText(safety, 1, R.id.tv_name));
    }

    @Test
    public void anExpandedAnswerStaysWithItsQuestionWhenRowsAreReused() {
        Activity help = start(HelpCenterActivity.class);
        click(row(help, 1));
        RecyclerView.ViewHolder expanded = list(help).findViewHolderForAdapterPosition(1);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list(help).getAdapter();
        // Binding the expanded holder to position 0 must collapse it, and a fresh holder bound to
        // position 1 must show the answer, so the open state follows the item and not the reused
        // view.
        adapter.bindViewHolder(expanded, 0);
        assertEquals(View.GONE, expanded.itemView.findViewById(R.id.tv_answer).getVisibility());
        RecyclerView.ViewHolder fresh = adapter.createViewHolder(list(help), adapter.getItemViewType(1));
        adapter.bindViewHolder(fresh, 1);
        assertEquals(View.VISIBLE, fresh.itemView.findViewById(R.id.tv_answer).getVisibility());
    }

    @Test
    public void followAndFanListsFollowTheFollowStateAndOpenProfiles() {
        Activity profile = start(UserDetailNewActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserDetailNewActivity.class)
                .putExtra("user_id", 10002));
        // Following 10002 first gives the follow list two rows: the new follow first, then the
        // user already followed.
        click(profile.findViewById(R.id.tv_attention));

        Activity attention = start(MyAttentionActivity.class);
        assertEquals(2, list(attention).getAdapter().getItemCount());
        assertEquals("晴天", rowText(attention, 0, R.id.tv_name));
        assertEquals("星河", rowText(attention, 1, R.id.tv_name));
        // The sex and online labels of row 1 are joined with a space and compared together.
        assertEquals("男 离线", rowText(attention, 1, R.id.tv_sex) + " " + rowText(attention, 1, R.id.tv_online));
        click(row(attention, 1));
        assertEquals("星河", text(start(UserDetailNewActivity.class, nextStarted()), R.id.tv_username));

        Activity fans = start(MyFansActivity.class);
        // The fan list holds one row.
        assertEquals(1, list(fans).getAdapter().getItemCount());
        assertEquals("星河", rowText(fans, 0, R.id.tv_name));
    }
}
