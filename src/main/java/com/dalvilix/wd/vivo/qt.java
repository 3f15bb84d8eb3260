/*
 * Wraps one vivo ad and turns its events into listener codes. A builder fills the activity, ids,
 * type, refresh count and format, a(listener) sets the listener, and a() creates and loads the
 * VivoAd. When the ad is ready, its view, if any, is added over the activity content at gravity
 * k(); otherwise the ad shows itself. b() destroys it, and since the callbacks use the listener
 * without a null check, it must be set before a().
 */
package com.dalvilix.wd.vivo;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.ad.AdListener;
import com.vivo.mobilead.ad.VivoAd;

/** An ad of the vivo ad SDK, made by its kind's builder; it tells its listener what it does. */
public abstract class qt implements AdListener {

    Activity c;
    String d, e;
    /**
     * f is the type, g the refresh count and j the VivoAd format, which only the builder's
     * constructor sets.
     */
    int f, g, j;
    private pl_2 h;
    private VivoAd i;

    int k() {
        return Gravity.CENTER;
    }

    public void a(pl_2 listener) {
        h = listener;
    }

    public void a() {
        i = new VivoAd(c, j, d, e, f, g, this);
        i.loadAd();
    }

    public void b() {
        if (i != null) {
            i.destroy();
        }
    }

    @Override
    public void onAdReady() {
        View view = i.getView();
        if (view == null) {
            i.showAd();
        } else {
            // Wrap-content frame parameters with the subclass gravity: centre by default, bottom
            // centre for qs, end edge and vertical centre for qy.
            c.addContentView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, k()));
        }
    }

    @Override
    public void onAdShow() {
        h.a(501, "广告展示");
    }

    @Override
    public void onAdClose() {
        h.a(502, "广告关闭");
    }

    @Override
    public void onReward() {
        h.a(503, "发放奖励");
    }

    @Override
    public void onAdFailed(int code, String msg) {
        h.a(510, "广告加载失败: " + code + ", " + msg);
    }

    /**
     * B is the concrete builder, so each setter returns it for chaining; the unchecked cast holds
     * because every builder subclass shown names itself as B.
     */
    @SuppressWarnings("unchecked")
    public static class l<B extends l<B, W>, W extends qt> {

        private final W w;

        l(W wrapper, int format) {
            w = wrapper;
            w.j = format;
        }

        public B a(Activity activity) {
            w.c = activity;
            return (B) this;
        }

        /**
         * The overloads differ only by parameter type: a(String) sets the code id and b(String)
         * the open id, a(int) the type and b(int) the refresh count.
         */
        public B a(String codeId) {
            w.d = codeId;
            return (B) this;
        }

        public B b(String openId) {
            w.e = openId;
            return (B) this;
        }

        public B a(int type) {
            w.f = type;
            return (B) this;
        }

        public B b(int refreshCount) {
            w.g = refreshCount;
            return (B) this;
        }

        /**
         * Returns the same wrapper on every call.
         */
        public W a() {
            return w;
        }
    }
}
