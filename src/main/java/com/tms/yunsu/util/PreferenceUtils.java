/*
 * Every call looks up the named private file again from the App instance, so callers pass both a
 * file name and a key each time. Reads fall back to defaults: "" for strings, false for booleans,
 * and the caller's value for ints. put chooses the editor method by the value's runtime type.
 */
package com.tms.yunsu.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tms.yunsu.app.App;

/**
 * SharedPreferences by file name, read and written through the application context.
 */
public class PreferenceUtils {

    private static SharedPreferences sp(String file) {
        return App.getInstance().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static String getString(String file, String key) {
        return getString(file, key, "");
    }

    public static String getString(String file, String key, String def) {
        return sp(file).getString(key, def);
    }

    public static boolean getBoolean(String file, String key) {
        return sp(file).getBoolean(key, false);
    }

    public static int getInt(String file, String key, int def) {
        return sp(file).getInt(key, def);
    }

    /**
     * Stores a String, Boolean, Integer, Long or Float; null removes the key.
     */
    public static void put(String file, String key, Object value) {
        SharedPreferences.Editor editor = sp(file).edit();
        // Removing the key makes later reads return their default. UserInfoUtil.doLogIn relies on
        // this to blank the user fields.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Strings and any other type end up here. For example, a Double 1.5 is stored as the
            // string "1.5" and can only be read back with getString.
            editor.putString(key, value.toString());
        }
        // apply writes to disk in the background but updates the in-memory values at once, so a
        // read right after put sees the new value.
        editor.apply();
    }

    public static void clear(String file) {
        // Empties every key in the file, not just one.
        sp(file).edit().clear().apply();
    }
}
