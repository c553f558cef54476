/*
 * Drives FriendsActivity through Robolectric against the backend fake. It checks the tab titles
 * and the first page's list: its rows, the chat a row opens, and that a pause and resume refetch
 * the list after the test edits the backend's follow data, also after a recreate. It then checks
 * tab switching, closing, and closing on a MessageEvent. The follow data is changed straight in
 * backend.state between lifecycle steps, and every count is read after TestHost.settle.
 */
package com.Jalmenix.anquan.ui.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.Jalmenix.anquan.AppTest;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.TestHost;
import com.Jalmenix.anquan.bean.main.MessageEvent;
import com.Jalmenix.anquan.eventbean.EventBean;
import com.Jalmenix.anquan.ui.message.activity.ChatActivity;
import com.google.gson.JsonPrimitive;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class FriendsActivityTest extends AppTest {

    /**
     * ViewPager2 holds its pages in an internal RecyclerView, its first child, so the friend list
     * is dug out of the page laid out at position 0; if that page has no view yet,
     * findViewByPosition returns null and this throws.
     */
    private static RecyclerView friendList(FriendsActivity activity) {
        RecyclerView pages = (RecyclerView) ((ViewPager2) activity.findViewById(R.id.view_pager)).getChildAt(0);
        return pages.getLayoutManager().findViewByPosition(0).findViewById(R.id.rv_list);
    }

    @Test
    public void closeFriendsOpenTheirChatTabsTurnPagesAndAResumeReloads() {
        ActivityController<FriendsActivity> controller = Robolectric.buildActivity(FriendsActivity.class).setup();
        TestHost.settle();
        FriendsActivity activity = controller.get();
        CommonNavigator tabs = (CommonNavigator) ((MagicIndicator) activity.findViewById(R.id.magic_indicator)).getNavigator();
        // Index 2 is the third tab title, read back from the navigator that MagicIndicator hosts.
        assertEquals("粉丝", ((TextView) tabs.getPagerTitleView(2)).getText().toString());

        RecyclerView friends = friendList(activity);
        assertEquals(1, friends.getAdapter().getItemCount());
        assertEquals("星河", ((TextView) friends.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("128℃", ((TextView) friends.getChildAt(0).findViewById(R.id.tv_heart_value)).getText().toString());
        // Row 0 is the only friend at this point, and pressing it must start ChatActivity for
        // account 10003.
        click(friends.getChildAt(0));
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10003", chat.getStringExtra("im_account"));

        // Making 10001 and 10002 follow each other in the stored profiles adds the second row, but
        // the screen shows it only after a refetch.
        backend.state.getAsJsonObject("profiles").getAsJsonObject("10001").getAsJsonArray("follows").add(new JsonPrimitive(10002));
        backend.state.getAsJsonObject("profiles").getAsJsonObject("10002").getAsJsonArray("follows").add(new JsonPrimitive(10001));
        // The pause and resume is the trigger under test; nothing else asks the list to reload
        // between the two counts.
        controller.pause().resume();
        TestHost.settle();
        assertEquals(2, friendList(activity).getAdapter().getItemCount());

        // Pressing title 1 must move the pager to page 1.
        click((TextView) tabs.getPagerTitleView(1));
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem());
        click(activity.findViewById(R.id.close));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterARecreateAResumeReloadsTheShownTab() {
        ActivityController<FriendsActivity> controller = Robolectric.buildActivity(FriendsActivity.class).setup();
        TestHost.settle();
        // Recreate swaps in a new activity instance, so controller.get() is read again each time
        // and not kept from before.
        controller.recreate();
        TestHost.settle();
        assertEquals(1, friendList(controller.get()).getAdapter().getItemCount());

        backend.state.getAsJsonObject("profiles").getAsJsonObject("10001").getAsJsonArray("follows").add(new JsonPrimitive(10002));
        backend.state.getAsJsonObject("profiles").getAsJsonObject("10002").getAsJsonArray("follows").add(new JsonPrimitive(10001));
        controller.pause().resume();
        TestHost.settle();
        assertEquals(2, friendList(controller.get()).getAdapter().getItemCount());
    }

    @Test
    public void aMessageEventWithIndexTrueClosesTheScreen() {
        FriendsActivity activity = start(FriendsActivity.class);
        // An EventBean built with false must leave the screen open; only the one built with true
        // finishes it.
        MessageEvent.getInstance().notifyObservers(new EventBean(false));
        assertFalse(activity.isFinishing());
        MessageEvent.getInstance().notifyObservers(new EventBean(true));
        assertTrue(activity.isFinishing());
    }
}
