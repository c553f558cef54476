/*
 * Captures a view's drawing cache as a bitmap, writes it to storage and ends with a toast.
 * screenShots asks for write-storage permission through PersissionUtils and, once granted, saves
 * on the calling thread through FilesUtils. screenShots1 saves without asking on Android 10 (Q)
 * and later, and asks first below that. Either way, saveScreenshotInternal takes the bitmap on the
 * calling thread and saves it in an AsyncTask: through MediaStore into Pictures on Q and later, or
 * through FilesUtils otherwise. In both permission flows the listener is registered before
 * setPermissionList starts the request.
 */
package com.Jalmenix.anquan.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.Jalmenix.anquan.R;

import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.PermissionItem;

public class ScreenShotsUtils {
    /**
     * 获取组件的截图
     */
    public static Bitmap getCacheBitmap(View view) {
        // Builds the drawing cache and makes a bitmap from it with createBitmap before caching is
        // turned off again. If the cache is null, as it can be for a view with no size yet, null
        // is returned and caching stays enabled.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        Bitmap cache = view.getDrawingCache();
        Bitmap bitmap = null;
        if (cache != null) {
            bitmap = Bitmap.createBitmap(cache);
            view.setDrawingCacheEnabled(false);
        }
        return bitmap;
    }

    private static void saveScreenshotInternal(final Context context, final View view) {
        // The view is drawn here on the UI thread; only the copy goes to the background task.
        final Bitmap bitmap = getCacheBitmap(view);
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                // A null bitmap skips the save, and onPostExecute then shows the failure toast.
                if (bitmap == null) {
                    return false;
                }
                // On Q and later the image goes through MediaStore; older versions write to the
                // path chosen by FilesUtils.getImagePath.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    return saveViaMediaStore(context, bitmap);
                } else {
                    String currentImagePath = FilesUtils.getImagePath(context);
                    return FilesUtils.saveFile(bitmap, currentImagePath);
                }
            }

            @Override
            protected void onPostExecute(Boolean success) {
                // Runs back on the main thread, so the toast is shown from there.
                ToastUtil.showToast(success ? "保存成功!" : "保存失败");
            }
        }.execute();
    }

    /**
     * Inserts a new entry in the shared images collection, named screenshot_ plus the current
     * milliseconds plus .jpg, under Pictures. It then writes the bitmap into it as JPEG at quality
     * 90. A null insert result, or an IOException while opening or writing, returns false. True is
     * returned once compress has run without an exception.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static boolean saveViaMediaStore(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "screenshot_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }

        try (OutputStream os = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * 获取组件的截图
     */
    public static void screenShots(Context context, final View view) {
        // 保存图片到本地
        List<PermissionItem> permissionList = new ArrayList<>();
        // Only WRITE_EXTERNAL_STORAGE is requested, labelled 存储 with the storage icon.
        PermissionItem permission = new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", R.drawable.permission_ic_storage);
        permissionList.add(permission);
        // onFinish captures and saves on the calling thread and shows a toast only when saving
        // succeeds; the other three callbacks only log.
        PersissionUtils.setOnPermissionInter(new PermissionInter() {
            @Override
            public void onFinish() {
                Logger.d(" onFinish ");
                Bitmap bitmap = getCacheBitmap(view);
                if (bitmap != null) {
                    String currentImagePath = FilesUtils.getImagePath(context);
                    boolean saveState = FilesUtils.saveFile(bitmap, currentImagePath);
                    if (saveState) {
                        ToastUtil.showToast("保存成功!");
                    }
                }
            }

            @Override
            public void onGuarantee() {
                Logger.d(" onGuarantee ");
            }

            @Override
            public void onDeny() {
                Logger.d(" onDeny ");
            }

            @Override
            public void onClose() {
                Logger.d(" onClose ");
            }
        });
        PersissionUtils.setPermissionList(context, permissionList);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static void screenShots1(Context context, View view) {
        // On Q and later no permission is requested, since the save goes through MediaStore. Below
        // Q the same save runs after the storage permission flow, from either onFinish or
        // onGuarantee, and onDeny shows a failure toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveScreenshotInternal(context, view);
            return;
        }
        List<PermissionItem> permissionList = new ArrayList<>();
        PermissionItem permission = new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", R.drawable.permission_ic_storage);
        permissionList.add(permission);
        PersissionUtils.setOnPermissionInter(new PermissionInter() {
            @Override
            public void onFinish() {
                saveScreenshotInternal(context, view);
            }

            @Override
            public void onGuarantee() {
                saveScreenshotInternal(context, view);
            }

            @Override
            public void onDeny() {
                ToastUtil.showToast("保存失败: 无存储权限");
            }

            @Override
            public void onClose() {
            }
        });
        PersissionUtils.setPermissionList(context, permissionList);
    }
}
