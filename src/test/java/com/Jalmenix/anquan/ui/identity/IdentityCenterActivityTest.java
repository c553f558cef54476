/*
 * Tests real-name verification. IdentityCenterActivity refuses fields in order (name, then card
 * number, then a number it does not accept). On success it toasts, finishes, posts a
 * GetUserInfoEvent and marks the backend user verified, while an already-verified user gets the
 * server's message and the screen stays. IdentifyCardFragmentold, hosted alone in a plain
 * FragmentActivity, must reach the same result.
 */
package com.Jalmenix.anquan.ui.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.Jalmenix.anquan.AppTest;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.event.GetUserInfoEvent;
import com.Jalmenix.anquan.ui.identity.fragment.IdentifyCardFragmentold;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class IdentityCenterActivityTest extends AppTest {

    /**
     * Filled by the test's own EventBus subscriber; the first test registers itself on the default
     * bus only around the verification.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(GetUserInfoEvent event) {
        events.add(event);
    }

    /**
     * Sets both fields and presses next, so each call makes one full submit attempt.
     */
    private static void fill(FragmentActivity activity, String name, String card) {
        ((EditText) activity.findViewById(R.id.ed_name)).setText(name);
        ((EditText) activity.findViewById(R.id.ed_card)).setText(card);
        click(activity.findViewById(R.id.tv_next));
    }

    @Test
    public void fieldsAreCheckedInOrderThenTheFaceVerificationPassesAndMarksTheUserVerified() {
        IdentityCenterActivity activity = start(IdentityCenterActivity.class);
        EventBus.getDefault().register(this);

        fill(activity, "", "110101199003071233");
        assertEquals("请输入名字", toast());
        fill(activity, "张三", "");
        assertEquals("请输入身份证号", toast());
        // This number differs from the accepted one only in its last character and is still
        // refused with the format message, and the screen stays open.
        fill(activity, "张三", "110101199003071236");
        assertEquals("请输入正确的身份证号", toast());
        assertFalse(activity.isFinishing());

        fill(activity, "张三", "110101199003071233");

        assertEquals("认证通过", toast());
        assertTrue(activity.isFinishing());
        assertFalse(events.isEmpty());
        assertTrue(backend.me().get("verified").getAsBoolean());
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void anAlreadyVerifiedUserGetsTheServersMessage() {
        // Marking the user verified before opening makes the server answer with its own message,
        // which is shown as is.
        backend.me().addProperty("verified", true);
        IdentityCenterActivity activity = start(IdentityCenterActivity.class);

        fill(activity, "张三", "11010519491231002X");

        assertEquals("您已完成实名认证", toast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theOldRealIdentityFlowPassesThroughTokenVerifyAndResult() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its fields exist before fill looks them up.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new IdentifyCardFragmentold()).commitNow();

        fill(activity, "张三", "110101199003071233");

        assertEquals("认证通过", toast());
        // The fragment finishes the activity that hosts it.
        assertTrue(activity.isFinishing());
        assertTrue(backend.me().get("verified").getAsBoolean());
    }
}
