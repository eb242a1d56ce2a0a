/*
 * Static wrapper over one private preferences file: put picks the stored type from the runtime
 * class of the value, and get picks the read type from the class of the default. init must run
 * first, because sp stays null until then.
 */
package com.talrevan.truckproject.data.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 的封装：按默认值的类型存取
 */
public class SpUtils {
    private static final String FILE_NAME = "truck_sp";
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is stored through toString, so a Double 1.5 becomes the string "1.5";
            // a null value writes a null string, which SharedPreferences treats as removing the
            // key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // String and null defaults read a string; a default of another type, such as Double,
        // throws ClassCastException here. Reading with a type that differs from the stored one
        // also throws.
        return sp.getString(key, (String) defaultValue);
    }

    public static void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
