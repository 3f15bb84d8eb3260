/*
 * Native template ad wrapper; its builder b sets the NATIVE format, and like other qv wrappers it
 * is centred.
 */
package com.dalvilix.wd.vivo;

import com.vivo.mobilead.ad.VivoAd;

/** Native template ad. */
public class pw extends qv {

    public static class b extends qt.l<b, pw> {
        public b() {
            super(new pw(), VivoAd.NATIVE);
        }
    }
}
