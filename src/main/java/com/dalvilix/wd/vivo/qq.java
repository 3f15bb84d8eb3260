/*
 * Native banner wrapper; builder d sets the NATIVE format, and qs places it at the bottom centre.
 */
package com.dalvilix.wd.vivo;

import com.vivo.mobilead.ad.VivoAd;

/** Native banner ad. */
public class qq extends qs {

    public static class d extends qt.l<d, qq> {
        public d() {
            super(new qq(), VivoAd.NATIVE);
        }
    }
}
