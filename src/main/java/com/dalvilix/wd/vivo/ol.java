/*
 * Shows a short toast with the given text on the given context.
 */
package com.dalvilix.wd.vivo;

import android.content.Context;
import android.widget.Toast;

/** Toast. */
public class ol {

    public static void a(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
