/*
 * Reads, writes and removes single values in a private SharedPreferences file chosen by name;
 * writes use apply, so they reach disk in the background.
 */
package com.dalvilix.wd.vivo;

import android.content.Context;
import android.content.SharedPreferences;

/** Values kept in a SharedPreferences file by name. */
public class ok {

    private static SharedPreferences c(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void a(Context context, String name, String key, int value) {
        c(context, name).edit().putInt(key, value).apply();
    }

    public static Object b(Context context, String name, Object key) {
        // The key is turned into text, so an Integer 7 looks up "7"; the result has whatever type
        // was stored, or is null when the key is absent.
        return c(context, name).getAll().get(String.valueOf(key));
    }

    public static void a(Context context, String name, String key) {
        c(context, name).edit().remove(key).apply();
    }
}
