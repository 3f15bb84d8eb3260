/*
 * Looks up drawable and string resource ids by name in the app's own package.
 */
package com.dalvilix.wd.vivo;

import android.content.Context;

/** Resource ids by name, 0 when absent. */
public class oi {

    /**
     * getIdentifier returns 0 when no resource of that name and type exists, so callers must check
     * for 0 before using the id.
     */
    public static int d(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int c(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
