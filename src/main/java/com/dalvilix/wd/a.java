/*
 * Defines the entry points a game calls on one channel's SDK: most work is abstract and done by
 * the channel subclass, while this base keeps the shared state. initApplication stores the
 * Application as context before handing over to initSDKApplication, and initActivity keeps the
 * activity weakly before running the optional initSDKActivity hook, so both should run before
 * calls that need a context or an activity. Each show method asks the subclass for an ad wrapper
 * and keeps it in its own slot. The matching on...Destroy call is what releases that wrapper and
 * empties the slot.
 */
package com.dalvilix.wd;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dalvilix.wd.vivo.pi;
import com.dalvilix.wd.vivo.pj;
import com.dalvilix.wd.vivo.pl_2;
import com.dalvilix.wd.vivo.pq;
import com.dalvilix.wd.vivo.qs;
import com.dalvilix.wd.vivo.qt;
import com.dalvilix.wd.vivo.qv;
import com.dalvilix.wd.vivo.qx;
import com.dalvilix.wd.vivo.qy;

import java.lang.ref.WeakReference;

/** The game SDK that a game calls: one channel implements it. */
public abstract class a {

    protected boolean mHasInitApplication;
    /**
     * Holds the Application passed to initApplication, so it stays valid after any one activity is
     * gone.
     */
    protected Context mContext;
    /**
     * Weak so that keeping this SDK object does not keep a finished activity in memory; get() can
     * then return null.
     */
    protected WeakReference<Activity> mActivity;
    protected pq mPayListener;

    /**
     * Each slot holds the wrapper from the last matching show call until its destroy method clears
     * it; a later show call overwrites the field with the new wrapper.
     */
    private qs mBanner, mNativeBanner;
    /**
     * Two separate interstitial slots are both filled by getInterstitialWrapper, so
     * showInterstitialAd and showInterstitialAd2 can each be destroyed without touching the other.
     */
    private qv mInterstitialAd, mInterstitialAd2, mNativeInterstitialAd;
    private qx mRewardVideo;
    private qy mSpecAd;

    public void initApplication(Application app, boolean debug) {
        // Set before initSDKApplication runs, so the subclass can already read mContext there.
        mContext = app;
        initSDKApplication(app, debug);
    }

    public void initActivity(Activity activity) {
        // A new reference on each call, so the latest activity replaces the one kept before; the
        // hook below runs after it is in place.
        mActivity = new WeakReference<>(activity);
        initSDKActivity();
    }

    /**
     * Empty by default; a subclass overrides it for activity-level setup.
     */
    public void initSDKActivity() {
    }

    public abstract String getSdkVersion();

    public abstract void getPermissions(Activity activity, pi listener);

    public abstract String[] getPermissionsArrays();

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    public abstract void initSDKApplication(Application app, boolean debug);

    public abstract void jump2Market(Activity activity);

    public abstract void verified(Activity activity, pj.d callback);

    public abstract void onQuitGame(Activity activity);

    public abstract void login(Activity activity, pj.a listener);

    public abstract void initPay(Activity activity, pq payListener);

    public abstract void pay(Activity activity, String productName, String productDesc, int productPrice,
                             int productId);

    public abstract void onDestroy(Activity activity);

    public abstract qv getInterstitialWrapper(Activity activity, String codeId, String openId, int refreshCount,
                                              int type, pl_2 listener);

    public abstract qs getBannerWrapper(Activity activity, String codeId, String openId, int refreshCount,
                                        int type, pl_2 listener);

    public abstract qx getRewardVideoWrapper(Activity activity, String codeId, String openId, int shareCount,
                                             int type, pl_2 listener);

    public abstract qv getNativeInterstitialWrapper(Activity activity, String codeId, String openId,
                                                    int refreshCount, int type, pl_2 listener);

    public abstract qy getSpecAdWrapper(Activity activity, String codeId, String openId, int refreshCount,
                                        int type, pl_2 listener);

    public abstract qs getNativeBannerWrapper(Activity activity, String codeId, String openId, int refreshCount,
                                              int type, pl_2 listener);

    public abstract void showSplashAd(Activity activity);

    public abstract void showCustomerService(Activity activity);

    public void showBanner(Activity activity, String codeId, String openId, int refreshCount, int type, pl_2 listener) {
        // Nothing is loaded here; the wrapper the subclass returns is only kept so that
        // onBannerDestroy can reach it.
        mBanner = getBannerWrapper(activity, codeId, openId, refreshCount, type, listener);
    }

    public void showInterstitialAd(Activity activity, String codeId, String openId, int refreshCount, int type,
                                   pl_2 listener) {
        mInterstitialAd = getInterstitialWrapper(activity, codeId, openId, refreshCount, type, listener);
    }

    public void showInterstitialAd2(Activity activity, String codeId, String openId, int refreshCount, int type,
                                    pl_2 listener) {
        mInterstitialAd2 = getInterstitialWrapper(activity, codeId, openId, refreshCount, type, listener);
    }

    public void showRewardVideo(Activity activity, String codeId, String openId, int shareCount, int type,
                                pl_2 listener) {
        mRewardVideo = getRewardVideoWrapper(activity, codeId, openId, shareCount, type, listener);
    }

    public void showNativeBanner(Activity activity, String codeId, String openId, int refreshCount, int type,
                                 pl_2 listener) {
        mNativeBanner = getNativeBannerWrapper(activity, codeId, openId, refreshCount, type, listener);
    }

    public void showNativeInterstitialAd(Activity activity, String codeId, String openId, int refreshCount,
                                         int type, pl_2 listener) {
        mNativeInterstitialAd = getNativeInterstitialWrapper(activity, codeId, openId, refreshCount, type, listener);
    }

    public void showSpecAd(Activity activity, String codeId, String openId, int refreshCount, int type, pl_2 listener) {
        mSpecAd = getSpecAdWrapper(activity, codeId, openId, refreshCount, type, listener);
    }

    public void onBannerDestroy(Activity activity) {
        mBanner = destroy(mBanner);
    }

    public void onInterstitialAdDestroy(Activity activity) {
        mInterstitialAd = destroy(mInterstitialAd);
    }

    public void onInterstitialAd2Destroy(Activity activity) {
        mInterstitialAd2 = destroy(mInterstitialAd2);
    }

    public void onRewardVideoDestroy(Activity activity) {
        mRewardVideo = destroy(mRewardVideo);
    }

    public void onNativeBannerDestroy(Activity activity) {
        mNativeBanner = destroy(mNativeBanner);
    }

    public void onNativeInterstitialAdDestroy(Activity activity) {
        mNativeInterstitialAd = destroy(mNativeInterstitialAd);
    }

    public void onSpecAdDestroy(Activity activity) {
        mSpecAd = destroy(mSpecAd);
    }

    /**
     * Generic so that each slot keeps its own wrapper type. It returns null so the caller clears
     * its slot in the same assignment, and a null slot is skipped, so destroying the same slot
     * twice does nothing the second time.
     */
    private static <T extends qt> T destroy(T wrapper) {
        if (wrapper != null) {
            wrapper.b();
        }
        return null;
    }
}
