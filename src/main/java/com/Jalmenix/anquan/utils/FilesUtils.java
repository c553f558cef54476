package com.Jalmenix.anquan.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Image files in the shared Pictures folder.
 */
public class FilesUtils {

    /** A new file's path in Pictures, named by the time like the MediaStore saves. */
    public static String getImagePath(Context context) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return new File(dir, "screenshot_" + System.currentTimeMillis() + ".jpg").getPath();
    }

    /** Writes the bitmap as a JPEG (quality 90) to path; false when it could not be written. */
    public static boolean saveFile(Bitmap bitmap, String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
