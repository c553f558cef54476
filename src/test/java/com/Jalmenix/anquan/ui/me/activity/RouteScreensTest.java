package com.Jalmenix.anquan.ui.me.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Jalmenix.anquan.AppTest;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.ui.home.UserDetailNewActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The lists that the route screens host. */
public class RouteScreensTest extends AppTest {

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rv_list);
    }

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
        click(row(help, 1));
        assertEquals(View.VISIBLE, row(help, 1).findViewById(R.id.tv_answer).getVisibility());
        assertEquals(View.GONE, row(help, 0).findViewById(R.id.tv_answer).getVisibility());
        click(row(help, 1));
        assertEquals(View.GONE, row(help, 1).findViewById(R.id.tv_answer).getVisibility());

        Activity invite = start(InvitationBindingActivity.class);
        assertEquals(3, list(invite).getAdapter().getItemCount());
        String[] states = {"待审核", "已审核", "不通过"};
        int[] colours = {0xFFFF8A00, 0xFF28BE45, 0xFFF55363};
        for (int i = 0; i < 3; i++) {
            assertEquals(String.valueOf(10002 + i), rowText(invite, i, R.id.tv_name));
            assertEquals(states[i], rowText(invite, i, R.id.tv_state));
            assertEquals(colours[i], ((TextView) row(invite, i).findViewById(R.id.tv_state)).getCurrentTextColor());
        }

        Activity safety = start(SecurityCenterActivity.class);
        assertEquals("用户星河因违规被“扣安全分10分”", rowText(safety, 1, R.id.tv_name));
    }

    @Test
    public void followAndFanListsFollowTheFollowStateAndOpenProfiles() {
        JsonObject follow = new JsonObject();
        follow.addProperty("user_id", 10001);
        follow.addProperty("follow_id", 10003);
        backend.state.getAsJsonArray("follows").add(follow);
        backend.user(10003).addProperty("online", true);

        Activity attention = start(MyAttentionActivity.class);
        assertEquals(2, list(attention).getAdapter().getItemCount());
        assertEquals("晴天", rowText(attention, 0, R.id.tv_name));
        assertEquals("星河", rowText(attention, 1, R.id.tv_name));
        assertEquals("男 在线", rowText(attention, 1, R.id.tv_sex) + " " + rowText(attention, 1, R.id.tv_online));
        click(row(attention, 1));
        assertEquals("用户ID：10003", text(start(UserDetailNewActivity.class, nextStarted()), R.id.tv_content));

        Activity fans = start(MyFansActivity.class);
        assertEquals(2, list(fans).getAdapter().getItemCount());
        assertEquals("星河", rowText(fans, 1, R.id.tv_name));
    }
}
