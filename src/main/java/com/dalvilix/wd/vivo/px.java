/*
 * Native interstitial video wrapper; its builder d sets the NATIVE format, and the ad is centred
 * as in qv.
 */
package com.dalvilix.wd.vivo;

import com.vivo.mobilead.ad.VivoAd;

/** Native interstitial video ad. */
public class px extends qv {

    public static class d extends qt.l<d, px> {
        public d() {
            super(new px(), VivoAd.NATIVE);
        }
    }
}
