/*
 * Covers the settings screens opened from MainActivity's entry list: each label starts its
 * activity, and SystemSettingActivity shows permission states, asks for the camera and opens
 * system settings pages. CallAlertsActivity keeps its switches across instances.
 * UserBenefitsActivity queries, exports, picks a date and resets, and SkillActivity closes on
 * back. Permission requests and started intents are read through Robolectric shadows and the
 * AppTest helpers.
 */
package com.Jalmenix.anquan.ui.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Jalmenix.anquan.AppTest;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.TestHost;
import com.Jalmenix.anquan.ui.account.activity.GuildScreensTest;
import com.Jalmenix.anquan.ui.main.MainActivity;
import com.Jalmenix.anquan.utils.DateUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MeSettingsScreensTest extends AppTest {

    @Test
    public void theLauncherOpensEachScreen() {
        LinearLayout entries = start(MainActivity.class).findViewById(R.id.ll_entries);
        // Pairs of row label and the activity class it must start; the VIP screen is given as a
        // class name string.
        String[][] expected = {{"VIP中心", "com.Jalmenix.anquan.ui.vip.VipCenterActivity"},
                {"系统权限设置", SystemSettingActivity.class.getName()}, {"用户收益", UserBenefitsActivity.class.getName()},
                {"我的技能", SkillActivity.class.getName()}, {"来电提醒设置", CallAlertsActivity.class.getName()}};
        // For each pair, a row with exactly that label is pressed, then the most recently started
        // class is compared.
        for (String[] entry : expected) {
            for (int i = 0; i < entries.getChildCount(); i++) {
                if (((TextView) entries.getChildAt(i)).getText().toString().equals(entry[0])) click(entries.getChildAt(i));
            }
            assertEquals(entry[1], startedClass());
        }
    }

    @Test
    public void permissionRowsShowTheStateAskAndOpenTheSettings() {
        SystemSettingActivity activity = start(SystemSettingActivity.class);
        // The camera starts ungranted while notifications already read as allowed.
        assertEquals("未允许访问", text(activity, R.id.tv_status_camera));
        assertEquals("已允许", text(activity, R.id.tv_status_notify));
        click(activity.findViewById(R.id.cl_camera));
        // The request is captured by the shadow and not answered by anything; the test grants
        // CAMERA on the application shadow and then hands the result to onRequestPermissionsResult
        // itself, so the activity sees both the granted state and the callback.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        TestHost.settle();
        assertEquals("已允许", text(activity, R.id.tv_status_camera));
        // Besides the text, the status view is switched to selected.
        assertTrue(activity.findViewById(R.id.tv_status_camera).isSelected());

        click(activity.findViewById(R.id.cl_notify));
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted().getAction());
        click(activity.findViewById(R.id.cl_lock));
        // The lock row and the background row both open the app's details page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());
        click(activity.findViewById(R.id.cl_background));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());
    }

    @Test
    public void theFloatingWindowRowOpensItsSystemPage() {
        start(MainActivity.class);
        SystemSettingActivity activity = start(SystemSettingActivity.class);
        click(activity.findViewById(R.id.cl_window));
        Intent page = nextStarted();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, page.getAction());
        // The overlay page is opened for this app only, through a package: URI.
        assertEquals("package:" + activity.getPackageName(), page.getDataString());
    }

    @Test
    public void callAlertSwitchesKeepTheirState() {
        CallAlertsActivity activity = start(CallAlertsActivity.class);
        CompoundButton sound = activity.findViewById(R.id.sound_chk);
        assertTrue(sound.isChecked());
        assertTrue(((CompoundButton) activity.findViewById(R.id.shake_chk)).isChecked());
        // Sound is turned off, the screen is finished, and a new instance must still show sound
        // off and shake on, so the switches are stored outside the activity.
        click(sound);
        activity.finish();
        activity = start(CallAlertsActivity.class);
        assertFalse(((CompoundButton) activity.findViewById(R.id.sound_chk)).isChecked());
        assertTrue(((CompoundButton) activity.findViewById(R.id.shake_chk)).isChecked());
    }

    @Test
    public void userBenefitsListsAndExportsTheQueryOnScreen() throws Exception {
        UserBenefitsActivity activity = start(UserBenefitsActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_user_benefits);
        // The list stays empty until a query is submitted.
        assertEquals(0, list.getAdapter().getItemCount());
        ((EditText) activity.findViewById(R.id.tv_recommender)).setText("503");
        click(activity.findViewById(R.id.tv_submit));
        // A query for recommender 503 returns 4 rows in this data.
        assertEquals(4, list.getAdapter().getItemCount());
        click(activity.findViewById(R.id.tv_export_data));
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // handed over as a content:// URI the viewer may read (Android 7+ refuses file:// URIs to other apps)
        assertEquals("content", view.getData().getScheme());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        String sheet = GuildScreensTest.sheet(new File(Environment.getExternalStorageDirectory(), view.getData().getLastPathSegment()));
        // One agency name appears and the other does not, so only the rows of the query on screen
        // are exported.
        assertTrue(sheet.contains("星河传媒") && !sheet.contains("晴天推广"));
    }

    @Test
    public void userBenefitsPicksADateAndResets() {
        UserBenefitsActivity activity = start(UserBenefitsActivity.class);
        // The date field starts at whatever DateUtils.formatTime returns.
        assertEquals(DateUtils.formatTime(), text(activity, R.id.tv_date));
        click(activity.findViewById(R.id.ll_date));
        // The picker buttons are found by their text inside the dialog's window.
        click(button(dialog().getWindow().getDecorView(), "前一天"));
        click(button(dialog().getWindow().getDecorView(), "确定"));
        // Yesterday is now minus 86,400,000 ms (24 × 60 × 60 × 1000), formatted yyyy-MM-dd.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() - 86400000L));
        assertEquals(yesterday, text(activity, R.id.tv_date));
        ((EditText) activity.findViewById(R.id.et_user_id)).setText("10002");
        ((EditText) activity.findViewById(R.id.tv_recommender)).setText("10001");
        // Reset puts the date back and empties both fields.
        click(activity.findViewById(R.id.tv_reset));
        assertEquals(DateUtils.formatTime(), text(activity, R.id.tv_date));
        assertEquals("", text(activity, R.id.et_user_id));
        assertEquals("", text(activity, R.id.tv_recommender));
    }

    @Test
    public void theSkillScreenClosesOnBack() {
        Activity activity = start(SkillActivity.class);
        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    /**
     * Walks the view tree depth first and returns the first TextView, Buttons included, whose text
     * matches exactly, or null when no view matches.
     */
    private static View button(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
