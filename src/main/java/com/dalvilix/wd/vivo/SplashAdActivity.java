/*
 * Runs a full-screen splash ad: onCreate loads a VivoAd of SPLASH format for the position id read
 * from the manifest meta-data, the ad's view becomes the content once it is ready, and the
 * activity finishes on close or failure.
 */
package com.dalvilix.wd.vivo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.vivo.mobilead.ad.AdListener;
import com.vivo.mobilead.ad.VivoAd;

/** Shows the splash ad of meta-data vivo_splash_codeId, and closes when it ends or fails. */
public class SplashAdActivity extends Activity implements AdListener {

    private VivoAd mSplashAd;

    public static void start(Activity activity, boolean b) {
        activity.startActivity(new Intent(activity, SplashAdActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is its own listener, so the callbacks below drive the screen; nz.c gives
        // null when the meta-data key is absent.
        mSplashAd = new VivoAd(this, VivoAd.SPLASH, nz.c(this, "vivo_splash_codeId"), null, 0, 0, this);
        mSplashAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Releases the ad before the activity goes; mSplashAd is set in onCreate, so it is not
        // null here.
        mSplashAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onAdReady() {
        setContentView(mSplashAd.getView());
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClose() {
        finish();
    }

    @Override
    public void onAdFailed(int code, String msg) {
        oe.e("SplashAdActivity", "开屏广告加载失败: " + code + ", " + msg);
        // Finishing on failure as well as on close keeps the user from being left on an empty
        // activity.
        finish();
    }

    @Override
    public void onReward() {
    }
}
