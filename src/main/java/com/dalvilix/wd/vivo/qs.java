package com.dalvilix.wd.vivo;

import android.view.Gravity;

/** A banner kind of ad, at the bottom of the activity. */
public abstract class qs extends qt {

    @Override
    int k() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
