/*
 * Checks the two ScreenShotsUtils entry points against a launcher's content view. screenShots asks
 * for storage through the explanation dialog; once the grant is delivered by hand, it writes one
 * picture file to the public pictures folder, as wide as the view. screenShots1 asks nothing: it
 * inserts a JPEG row with a pictures relative path through the content resolver and writes the
 * image to the stream registered for that row. The last test checks that the view is drawn on the
 * main looper's thread.
 */
package com.Jalmenix.anquan.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Jalmenix.anquan.AppTest;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.TestHost;
import com.Jalmenix.anquan.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Saving a screen's view as a picture, as a screen would call it. */
public class ScreenShotsUtilsTest extends AppTest {

    @Test
    public void screenShotsAsksForStorageThenSavesTheView() {
        Activity main = start(MainActivity.class);
        View view = main.findViewById(android.R.id.content);
        ScreenShotsUtils.screenShots(main, view);
        // settle lets the permission dialog appear before its text is read.
        TestHost.settle();
        assertEquals("为了正常使用此功能，需要开启以下权限：存储", ((TextView) dialog().findViewById(R.id.tv_hint)).getText().toString());
        click(dialog().findViewById(R.id.tv_ok));
        // The OK button leads to a real permission request, and its code is reused when the result
        // is delivered below.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric does not answer the request itself, so the grant is set on the application
        // and the result is passed to the activity by hand; settle then lets the save finish and
        // toast.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        TestHost.settle();
        assertEquals("保存成功!", toast());
        // The count of one holds only if nothing else wrote to this folder during the test.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        // Decoding the saved file and comparing widths shows the bitmap took its size from this
        // view.
        assertEquals(view.getWidth(), BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
    }

    @Test
    public void screenShots1SavesThroughTheMediaStoreWithoutAsking() {
        // Makes AsyncTask work run at once on the calling thread, so the save inside screenShots1
        // does not wait on a background executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity main = start(MainActivity.class);
        View view = main.findViewById(android.R.id.content);
        ShadowContentResolver resolver = shadowOf(main.getContentResolver());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // The content resolver gives no writable stream for an inserted row unless one is
        // registered, so the URI ending in /1 is registered as the row the insert returns, and the
        // JPEG bytes land in the buffer.
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), jpeg);
        ScreenShotsUtils.screenShots1(main, view);
        TestHost.settle();
        assertNull(dialog());
        assertEquals("保存成功!", toast());
        // The first insert's values carry the JPEG type and the pictures relative path.
        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals("image/jpeg", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals(Environment.DIRECTORY_PICTURES, values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals(view.getWidth(), BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size()).getWidth());
    }

    @Test
    public void screenShots1DrawsTheViewOnTheUiThread() {
        Activity main = start(MainActivity.class);
        // Synchronized because onDraw may run off the test thread; after the save, the set must
        // hold only the main looper's thread.
        Set<Thread> drawnOn = Collections.synchronizedSet(new HashSet<>());
        // Records the thread of every onDraw call and draws nothing itself.
        View view = new View(main) {
            @Override
            protected void onDraw(Canvas canvas) {
                drawnOn.add(Thread.currentThread());
            }
        };
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Lets the added view be laid out before the save is asked for.
        TestHost.settle();
        // A stream is registered for the inserted row so the save can finish and toast.
        shadowOf(main.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), new ByteArrayOutputStream());
        ScreenShotsUtils.screenShots1(main, view);
        TestHost.settle();
        assertEquals("保存成功!", toast());
        assertEquals(Collections.singleton(Looper.getMainLooper().getThread()), drawnOn);
    }
}
