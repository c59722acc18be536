/*
 * Keeps app settings in one private SharedPreferences file through static calls, so init must run
 * once before put, get, remove or contains use the shared sp field. put writes in the background
 * with apply, and get picks the typed getter from the runtime class of the default it is given.
 */
package com.solvofen.zerorentshop.untils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store over one SharedPreferences file. put keeps a value by its type; get
 * reads it with the type of the default given, so callers cast the result to that type.
 */
public class SPUtil {

    private static final String FILE_NAME = "share_data";

    /**
     * Set only by init; every other method dereferences it, so a call made before init throws
     * NullPointerException.
     */
    private static SharedPreferences sp;

    public static void init(Context context) {
        // Taking the application context means init called from any screen opens the same file.
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = sp.edit();
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, such as Double, is kept as its toString text, so put(key, 1.5)
            // stores "1.5" and a later get needs a String default to read it.
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    public static Object get(String key, Object defaultObject) {
        // Each typed getter throws ClassCastException when the key holds a value of another type.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default, or one of another type, skips the typed getters and returns whatever
        // value is stored, or the default when the key is absent.
        return sp.contains(key) ? sp.getAll().get(key) : defaultObject;
    }

    public static void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public static boolean contains(String key) {
        return sp.contains(key);
    }
}
