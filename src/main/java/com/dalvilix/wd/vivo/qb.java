/*
 * Banner wrapper; builder b sets the BANNER format, and qs places it at the bottom centre.
 */
package com.dalvilix.wd.vivo;

import com.vivo.mobilead.ad.VivoAd;

/** Banner ad. */
public class qb extends qs {

    public static class b extends qt.l<b, qb> {
        public b() {
            super(new qb(), VivoAd.BANNER);
        }
    }
}
