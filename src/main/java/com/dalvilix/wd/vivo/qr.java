/*
 * Native interstitial wrapper; builder d sets the NATIVE format, and the ad is centred as in qv.
 */
package com.dalvilix.wd.vivo;

import com.vivo.mobilead.ad.VivoAd;

/** Native interstitial ad. */
public class qr extends qv {

    public static class d extends qt.l<d, qr> {
        public d() {
            super(new qr(), VivoAd.NATIVE);
        }
    }
}
