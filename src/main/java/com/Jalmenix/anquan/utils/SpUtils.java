/*
 * Stores and reads values in the "sp_utils" preferences file, separate from the file Shareds uses.
 */
package com.Jalmenix.anquan.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.Jalmenix.anquan.MyApplication;

/** The app's key-value preferences. */
public class SpUtils {

    private static SharedPreferences sp() {
        return MyApplication.getInstance().getSharedPreferences("sp_utils", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    /**
     * Booleans and Integers keep their type. Anything else, such as a Long or null, is stored as
     * its String.valueOf text, so 5L can be read back only through getString, as "5".
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk in the background; the new value can be read at once.
        editor.apply();
    }
}
