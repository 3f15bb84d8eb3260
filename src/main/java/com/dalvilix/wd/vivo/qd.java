/*
 * Interstitial video wrapper; its builder c sets the INTERSTITIAL_VIDEO format of VivoAd.
 */
package com.dalvilix.wd.vivo;

import com.vivo.mobilead.ad.VivoAd;

/** Interstitial video ad. */
public class qd extends qv {

    public static class c extends qt.l<c, qd> {
        public c() {
            super(new qd(), VivoAd.INTERSTITIAL_VIDEO);
        }
    }
}
