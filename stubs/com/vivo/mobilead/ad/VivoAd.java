// Stand-in for the vivo ad SDK, not the real SDK.
// An ad is a plain labelled view, served alike whatever the request's openId, type and refresh interval: a tap
// closes it (a reward video gives its reward first), a splash ends by itself after 3 s.
package com.vivo.mobilead.ad;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;

public class VivoAd {
    /** Formats before INTERSTITIAL give a view that the app places; the others show themselves. */
    public static final int BANNER = 0, NATIVE = 1, FLOAT_ICON = 2, SPLASH = 3, INTERSTITIAL = 4,
            INTERSTITIAL_VIDEO = 5, REWARD_VIDEO = 6;

    private final Activity mActivity;
    private final int mFormat;
    private final String mPosId;
    private final AdListener mListener;
    private TextView mView;

    public VivoAd(Activity activity, int format, String posId, String openId, int type, int refreshInterval,
                  AdListener listener) {
        mActivity = activity;
        mFormat = format;
        mPosId = posId;
        mListener = listener;
    }

    public void loadAd() {
        String error = !VivoAdManager.getInstance().isInit() ? "ad SDK not initialised"
                : TextUtils.isEmpty(mPosId) ? "no position id" : null;
        if (error != null) {
            mListener.onAdFailed(40001, error);
            return;
        }
        mView = new TextView(mActivity);
        mView.setText("广告 " + mPosId);
        mView.setTextColor(Color.WHITE);
        mView.setBackgroundColor(0xFF455A64);
        mView.setPadding(48, 24, 48, 24);
        mView.setOnClickListener(v -> close());
        mView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                mListener.onAdShow();
                if (mFormat == SPLASH) {
                    v.postDelayed(VivoAd.this::close, 3000);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        mListener.onAdReady();
    }

    public View getView() {
        return mFormat < INTERSTITIAL ? mView : null;
    }

    public void showAd() {
        mActivity.addContentView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void close() {
        if (mView.getParent() == null) {
            return;
        }
        destroy();
        if (mFormat == REWARD_VIDEO) {
            mListener.onReward();
        }
        mListener.onAdClose();
    }

    public void destroy() {
        if (mView != null && mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
    }
}
