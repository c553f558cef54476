/*
 * Starts the VIP centre screen against the test backend and checks what it shows to a user without
 * membership and to a member. The first test counts user-info update events during start-up and
 * checks that the backend nickname reaches both the shared store and the name view. It then picks
 * the second plan and presses pay; the payment stays unfinished and the member status stays 0.
 * After that, a youth-mode entry diverts payment to a limit dialog. The second test covers the end
 * date, the renewal label and the coin gift that can be drawn once a day.
 */
package com.Jalmenix.anquan.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Jalmenix.anquan.AppTest;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.dialog.YouthModeLimitDialog;
import com.Jalmenix.anquan.event.UndateUserInfoEvent;
import com.Jalmenix.anquan.utils.Shareds;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

public class VipCenterActivityTest extends AppTest {

    /**
     * EventBus finds subscriber methods through the Subscribe annotation and needs them public;
     * the class is public and static so it can be created without a test instance.
     */
    public static class Events {
        /**
         * Counts each UndateUserInfoEvent delivered to this subscriber while it is registered.
         */
        int updates;

        @Subscribe
        public void on(UndateUserInfoEvent event) {
            updates++;
        }
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so this throws a
     * NullPointerException if the list has not placed that position.
     */
    private static View row(VipCenterActivity activity, int list, int position) {
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void plansAndPrivilegesShowAndTheChosenPlanIsPaidForUnpaid() {
        backend.me().addProperty("nick_name", "新昵称");
        Events events = new Events();
        // Registering just before start and unregistering right after it limits the count to
        // events delivered while the screen is being created.
        EventBus.getDefault().register(events);
        VipCenterActivity activity = start(VipCenterActivity.class);
        EventBus.getDefault().unregister(events);
        assertEquals(1, events.updates);
        assertEquals("新昵称", Shareds.getInstance().getMyInfo().getNick_name());
        assertEquals("新昵称", text(activity, R.id.tv_vip_name));
        assertEquals("您目前还未开通VIP会员", text(activity, R.id.tv_vip_status));
        assertEquals("去开通", text(activity, R.id.tv_vip_pay_xf));
        assertEquals("￥19.9/1个月", text(activity, R.id.tv_price));
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recycler_view_privilege)).getAdapter().getItemCount());
        // The first plan starts out selected, and the price line shows its one-month price.
        assertTrue(row(activity, R.id.recycler_view_price, 0).isSelected());

        // Tapping the second plan moves the selection to it and switches the price line to the
        // three-month price, which the pay dialog then shows.
        click(row(activity, R.id.recycler_view_price, 1));
        assertTrue(row(activity, R.id.recycler_view_price, 1).isSelected());
        assertFalse(row(activity, R.id.recycler_view_price, 0).isSelected());
        assertEquals("￥54.9/3个月", text(activity, R.id.tv_price));
        click(activity.findViewById(R.id.tv_vip_pay));
        Dialog pay = dialog();
        assertTrue(pay instanceof VipPayDialog);
        assertEquals("¥54.9", ((TextView) pay.findViewById(R.id.tv_hint)).getText().toString());
        click(pay.findViewById(R.id.tv_pay));
        String result = ((TextView) pay.findViewById(R.id.tv_result)).getText().toString();
        assertTrue(result, result.startsWith("支付未完成") && result.contains("member=2") && result.contains("54.9"));
        // The pay attempt does not complete, so the backend leaves member_info status at 0.
        assertEquals(0, backend.me().getAsJsonObject("member_info").get("status").getAsInt());

        pay.dismiss();
        // A youth_mode entry for user 10001 in the backend makes the pay button open the limit
        // dialog instead; without membership, the gift pack only toasts.
        backend.state.getAsJsonObject("youth_mode").addProperty("10001", 1);
        click(activity.findViewById(R.id.tv_vip_pay));
        assertTrue(dialog() instanceof YouthModeLimitDialog);
        dialog().dismiss();
        click(activity.findViewById(R.id.img_pack));
        assertEquals("开通VIP会员后才能领取", toast());
    }

    @Test
    public void aMemberSeesTheEndDateAndDrawsCoinsOnceADay() {
        // Member status and end date are set in the backend before start, so the screen reads them
        // when it loads.
        JsonObject member = backend.me().getAsJsonObject("member_info");
        member.addProperty("status", 1);
        member.addProperty("membership_end_date", "2027-01-31");
        VipCenterActivity activity = start(VipCenterActivity.class);
        assertEquals("有效期：2027-01-31", text(activity, R.id.tv_vip_status));
        assertEquals("去续费", text(activity, R.id.tv_vip_pay_xf));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_head_bg).getVisibility());

        click(activity.findViewById(R.id.img_pack));
        assertEquals("领取成功，获得30金币", toast());
        // The first draw adds 30 coins, so the balance of 130 follows from the backend fixture's
        // 100; the second draw that day toasts and leaves the balance at 130.
        assertEquals(130, backend.state.getAsJsonObject("call_users").getAsJsonObject("10001").get("coin").getAsInt());
        click(activity.findViewById(R.id.img_pack));
        assertEquals("今日金币已领取，明天再来吧", toast());
        assertEquals(130, backend.state.getAsJsonObject("call_users").getAsJsonObject("10001").get("coin").getAsInt());
    }
}
