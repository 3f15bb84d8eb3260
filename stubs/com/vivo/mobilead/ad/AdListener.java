// Stand-in for the vivo ad SDK, not the real SDK.
package com.vivo.mobilead.ad;

public interface AdListener {
    void onAdReady();

    void onAdShow();

    void onAdClose();

    void onAdFailed(int code, String msg);

    void onReward();
}
