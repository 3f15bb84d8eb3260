package com.dalvilix.wd.vivo;

/** An interstitial kind of ad. */
public abstract class qv extends qt {
}
