package com.Jalmenix.anquan.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.Jalmenix.anquan.AppTest;
import com.Jalmenix.anquan.TestHost;
import com.Jalmenix.anquan.bean.login.LoginBean;
import com.Jalmenix.anquan.bean.main.MessageEvent;
import com.Jalmenix.anquan.callback.VoidCallback;
import com.Jalmenix.anquan.event.MessageRefreshEvent;
import com.Jalmenix.anquan.ui.message.activity.ChatActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;

public class UserUtilTest extends AppTest {

    /**
     * Counts MessageRefreshEvent posts while this test is registered with EventBus.
     */
    private int refreshes;

    @Subscribe
    public void onRefresh(MessageRefreshEvent event) {
        refreshes++;
    }

    @Test
    public void loginIMConnectsWithTheIssuedTokenOnlyAndOnce() {
        int[] results = new int[2];
        VoidCallback call = new VoidCallback() {
            @Override
            public void onSuccess() {
                results[0]++;
            }

            @Override
            public void onError() {
                results[1]++;
            }
        };
        List<Object> statuses = new ArrayList<>();
        Observer observer = (o, data) -> statuses.add(data);
        MessageEvent.getInstance().addObserver(observer);
        // Registering here makes onRefresh receive events, so refreshes counts only the events
        // posted during the three loginIM calls.
        EventBus.getDefault().register(this);
        try {
            // Works on a deep copy so the changed token never reaches the backend's own record of
            // the signed-in user.
            JsonObject other = backend.me().deepCopy();
            other.addProperty("im_token", "not-issued");
            Shareds.getInstance().setMyInfo(new Gson().fromJson(other, LoginBean.UserInfoBean.class));
            UserUtilKt.loginIM(call);
            TestHost.settle();
            // The token the backend did not issue must end in onError once and never in onSuccess.
            assertArrayEquals(new int[]{0, 1}, results);

            Shareds.getInstance().setMyInfo(new Gson().fromJson(backend.me(), LoginBean.UserInfoBean.class));
            UserUtilKt.loginIM(call);
            TestHost.settle();
            // A second sign-in with the issued token must not add a callback, so after three calls
            // the count is one success and one error.
            UserUtilKt.loginIM(call);
            TestHost.settle();
        } finally {
            EventBus.getDefault().unregister(this);
            // Removing the observer and the subscriber in finally keeps them from counting events
            // in later tests when an assertion fails.
            MessageEvent.getInstance().deleteObserver(observer);
        }
        assertArrayEquals(new int[]{1, 1}, results);
        assertEquals(1, refreshes);
        // Only the last status counts, because the observer may also see earlier statuses on the
        // way to CONNECTED.
        assertEquals(ConnectionStatus.CONNECTED, statuses.get(statuses.size() - 1));
        // isSelf must accept 10001 and reject 10002 with the issued user info set at 796.
        assertTrue(UserUtilKt.isSelf(10001));
        assertFalse(UserUtilKt.isSelf(10002));
    }

    @Test
    public void taskEventClosesTheScreenForItsFiveActionsOnly() {
        for (String action : new String[]{"video_once", "msg_back", "moment", "home_user_list", "main"}) {
            // Each action gets a new activity, because a finished one would pass the check
            // whatever taskEvent does.
            ChatActivity activity = start(ChatActivity.class);
            TaskEventUtilKt.taskEvent(activity, action);
            assertTrue(action, activity.isFinishing());
        }
        ChatActivity activity = start(ChatActivity.class);
        // "dynamic" is not one of the five actions, so the screen stays open.
        TaskEventUtilKt.taskEvent(activity, "dynamic");
        assertFalse(activity.isFinishing());
    }
}
