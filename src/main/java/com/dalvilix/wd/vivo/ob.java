/*
 * Converts dp to pixels rounding half up, e.g. 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0,
 * truncated to 5.
 */
package com.dalvilix.wd.vivo;

import android.content.Context;

/** dp to px. */
public class ob {

    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }
}
