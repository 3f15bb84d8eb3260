package com.dalvilix.wd.vivo;

import android.view.Gravity;

/** A float icon ad, at the right edge of the activity. */
public abstract class qy extends qt {

    @Override
    int k() {
        return Gravity.END | Gravity.CENTER_VERTICAL;
    }
}
