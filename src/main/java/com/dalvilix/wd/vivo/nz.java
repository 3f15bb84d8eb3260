/*
 * Reads one key of the application's manifest meta-data and returns it as text, or null when the
 * package, the meta-data bundle or the key is missing.
 */
package com.dalvilix.wd.vivo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** The application's manifest meta-data as text, null when absent. */
public class nz {

    public static String c(Context context, String key) {
        try {
            // GET_META_DATA is needed; without it the metaData bundle is not filled.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            // toString lets a number stored in meta-data, such as 123, come back as "123".
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
