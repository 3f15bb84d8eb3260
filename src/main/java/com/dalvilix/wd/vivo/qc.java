/*
 * Interstitial wrapper; its builder b sets the INTERSTITIAL format, and the gravity stays centred.
 */
package com.dalvilix.wd.vivo;

import com.vivo.mobilead.ad.VivoAd;

/** Interstitial ad. */
public class qc extends qv {

    public static class b extends qt.l<b, qc> {
        public b() {
            super(new qc(), VivoAd.INTERSTITIAL);
        }
    }
}
