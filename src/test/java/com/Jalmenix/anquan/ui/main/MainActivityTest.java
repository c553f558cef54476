package com.Jalmenix.anquan.ui.main;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.Jalmenix.anquan.AppTest;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.utils.Shareds;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void startListsItsEntriesAndLoadsTheSignedInUserFromTheBackend() {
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
}
