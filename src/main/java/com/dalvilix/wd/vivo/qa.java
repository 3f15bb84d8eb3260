/*
 * Float icon wrapper; builder b sets FLOAT_ICON, and qy places it at the end edge, vertically
 * centred.
 */
package com.dalvilix.wd.vivo;

import com.vivo.mobilead.ad.VivoAd;

/** Float icon ad. */
public class qa extends qy {

    public static class b extends qt.l<b, qa> {
        public b() {
            super(new qa(), VivoAd.FLOAT_ICON);
        }
    }
}
