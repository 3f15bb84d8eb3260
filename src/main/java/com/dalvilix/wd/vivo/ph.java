/*
 * Requests runtime permissions through one shared instance. The first a checks which permissions
 * are still missing and either answers the listener at once or asks the system; the second a, fed
 * with the activity's permission result, reports the refused ones to the listener stored by the
 * request.
 */
package com.dalvilix.wd.vivo;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/** Asks for runtime permissions. */
public class ph {

    private static final ph INSTANCE = new ph();

    private pi mListener;

    public static ph a() {
        return INSTANCE;
    }

    public void a(Activity activity, String[] permissions, pi listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Nothing to ask, so the listener hears an empty list right away and no request is made.
        if (missing.isEmpty()) {
            listener.a(missing);
            return;
        }
        mListener = listener;
        activity.requestPermissions(missing.toArray(new String[0]), 1);
    }

    public void a(String[] permissions, int[] grantResults) {
        // No request has stored a listener, so the result is dropped.
        if (mListener == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        // Results pair with permissions by index: permissions [A, B] with results [0, -1] report
        // [B].
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        mListener.a(denied);
    }
}
