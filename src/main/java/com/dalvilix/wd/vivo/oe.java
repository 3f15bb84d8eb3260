/*
 * Writes messages to the Android log at error level, with or without an attached throwable.
 */
package com.dalvilix.wd.vivo;

import android.util.Log;

/** Log. */
public class oe {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void a(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
