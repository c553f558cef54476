/*
 * Checks MainActivity start-up. With the cached user info cleared, it must build its entry list
 * and load the signed-in user from the backend, including the stored guild share ratio. It must
 * also sign in to IM, which shows up as a ConnectionStatus passed to MessageEvent observers.
 */
package com.Jalmenix.anquan.ui.main;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.Jalmenix.anquan.AppTest;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.bean.main.MessageEvent;
import com.Jalmenix.anquan.utils.Shareds;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;

public class MainActivityTest extends AppTest {

    @Test
    public void startListsItsEntriesAndLoadsTheSignedInUserFromTheBackend() {
        // Clearing the cached info and renaming the user in the backend means the expected name
        // can only come from a fresh fetch.
        Shareds.getInstance().setMyInfo(null);
        backend.me().addProperty("nick_name", "改过的名字");

        MainActivity main = start(MainActivity.class);

        LinearLayout entries = main.findViewById(R.id.ll_entries);
        assertEquals(24 + 9, entries.getChildCount());
        assertEquals("in://myAttentionList", ((TextView) entries.getChildAt(0)).getText().toString());
        assertEquals(10001, Shareds.getInstance().getUserId());
        assertEquals("改过的名字", Shareds.getInstance().getMyInfo().getNick_name());
        assertEquals(17, Shareds.getInstance().getInt("guild_share_ratio_num", 0));
    }

    @Test
    public void startSignsTheUserInToIM() {
        List<Object> statuses = new ArrayList<>();
        // The observer is added before start and removed in finally so the shared MessageEvent
        // does not keep it; only the last status delivered has to be CONNECTED.
        Observer observer = (o, status) -> statuses.add(status);
        MessageEvent.getInstance().addObserver(observer);
        try {
            start(MainActivity.class);
        } finally {
            MessageEvent.getInstance().deleteObserver(observer);
        }
        assertEquals(ConnectionStatus.CONNECTED, statuses.get(statuses.size() - 1));
    }
}
