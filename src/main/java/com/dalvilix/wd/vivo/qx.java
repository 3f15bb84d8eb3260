package com.dalvilix.wd.vivo;

/** A reward video ad. */
public abstract class qx extends qt {
}
