/*
 * Reward video wrapper; its builder c sets REWARD_VIDEO, whose ad can report onReward, passed on
 * as code 503.
 */
package com.dalvilix.wd.vivo;

import com.vivo.mobilead.ad.VivoAd;

/** Reward video ad. */
public class qe extends qx {

    public static class c extends qt.l<c, qe> {
        public c() {
            super(new qe(), VivoAd.REWARD_VIDEO);
        }
    }
}
