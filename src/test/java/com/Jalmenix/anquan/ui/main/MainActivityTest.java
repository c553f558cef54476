package com.Jalmenix.anquan.ui.main;

import static org.junit.Assert.assertEquals;

import com.Jalmenix.anquan.AppTest;
import com.Jalmenix.anquan.utils.Shareds;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void startLoadsTheSignedInUserFromTheBackend() {
        Shareds.getInstance().setMyInfo(null);
        backend.me().addProperty("nick_name", "改过的名字");

        start(MainActivity.class);

        assertEquals(10001, Shareds.getInstance().getUserId());
        assertEquals("改过的名字", Shareds.getInstance().getMyInfo().getNick_name());
        assertEquals(17, Shareds.getInstance().getInt("guild_share_ratio_num", 0));
    }
}
