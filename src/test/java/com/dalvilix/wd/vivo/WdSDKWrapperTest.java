/*
 * Robolectric tests drive the SDK singleton from a real activity and check what the game would
 * see: permission requests, the customer-service icon and dialog, login and pay answers, age
 * checks, the missed-order reissue, the pay signature, the quit dialog and the ads. Most tests
 * push every listener answer into heard and compare the whole list, so the order of the callbacks
 * is checked as well as their values.
 */
package com.dalvilix.wd.vivo;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WdSDKWrapperTest {
    /**
     * The same singleton serves every test; start re-runs both init calls so each test sees its
     * fresh activity.
     */
    private final WdSDKWrapper sdk = WdSDKWrapper.getInstance();
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> heard = new ArrayList<>();
    /**
     * Records only the code, e.g. 501 for an ad shown.
     */
    private final pl_2 listener = (code, msg) -> heard.add(code);
    /**
     * Released by the first paid answer; only the missed-order test waits on it.
     */
    private final CountDownLatch paid = new CountDownLatch(1);
    private final pq payListener = new pq() {
        public void a(int productId, String msg) {
            // Records the product id and message as one string, e.g. 7 and the message become a
            // string starting with 7.
            heard.add(productId + msg);
            paid.countDown();
        }

        public void b(int productId, String msg) {
            heard.add(productId + msg);
        }
    };
    private Activity activity;
    private ViewGroup content;

    @Before
    public void start() {
        // setup brings the activity to the resumed state, so views added to its content get
        // attached to a window and the ads fire onAdShow.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
        sdk.initApplication(app, true);
        sdk.initActivity(activity);
    }

    @Test
    public void versionAndMarketFromTheKeptActivity() {
        assertEquals("3.21.1.17", sdk.getSdkVersion());
        // A null activity still opens the market link, seen as the next activity started from the
        // one kept by initActivity.
        sdk.jump2Market(null);
        assertEquals("vivogame://game.vivo.com/openjump?j_type=1&pkgName=com.dalvilix.wd.vivo&t_from=Privilege_"
                + "com.dalvilix.wd.vivo", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void permissionsAsksThoseNotGrantedAndAnswers() {
        String[] all = sdk.getPermissionsArrays();
        // Granting only the first permission leaves the next four to be asked, which the
        // subList(1, 5) check expects.
        shadowOf(app).grantPermissions(all[0]);
        sdk.getPermissions(activity, heard::add);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(asList(all).subList(1, 5), asList(asked));
        // Results [0, -1, 0, 0] refuse only asked[1], so the first answer is that one permission;
        // once all are granted, the second call answers at once with an empty list.
        sdk.onRequestPermissionsResult(1, asked, new int[]{0, -1, 0, 0});
        shadowOf(app).grantPermissions(all);
        sdk.getPermissions(activity, heard::add);
        assertEquals(asList(asList(asked[1]), asList()), heard);
    }

    @Test
    public void customerServicePlacesIconAndShowsDialog() {
        // The meta-data is edited in the package info so that showCustomerService reads each
        // location in turn.
        var metaData = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData;
        for (String location : new String[]{null, "1,2,3,4", "1,2"}) {
            metaData.putString("CUSTOMER_SERVICE_LOCATION", location);
            sdk.showCustomerService(activity);
            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) last().getLayoutParams();
            heard.add(asList(p.width, p.gravity, p.topMargin, p.bottomMargin, p.leftMargin, p.rightMargin));
        }
        // A null or two-value location gives width 30, gravity 51 (TOP | LEFT) and margins top 10
        // and left 10; "1,2,3,4" gives no gravity (-1) and margins top 1, bottom 2, left 3, right
        // 4.
        assertEquals(asList(asList(30, 51, 10, 0, 10, 0), asList(30, -1, 1, 2, 3, 4), asList(30, 51, 10, 0, 10, 0)),
                heard);
        assertNotNull(((ImageView) last()).getDrawable());
        // Tapping the icon opens the customer-service alert dialog checked below.
        last().performClick();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("客服中心", dialog.getTitle());
        assertTrue(dialog.getMessage().toString().startsWith("游戏中遇到任何问题"));
    }

    @Test
    public void loginThenPay() {
        sdk.initPay(activity, payListener);
        // Paying before login only toasts; nothing reaches heard, since the final list starts with
        // the login's 301.
        sdk.pay(activity, "gem", "", 6, 7);
        assertEquals("请先登录再使用支付功能", ShadowToast.getTextOfLatestToast());
        sdk.login(activity, listener::a);
        // The second login only toasts, so just one 301 is recorded.
        sdk.login(activity, listener::a);
        assertEquals("当前已登录，禁止重复登录", ShadowToast.getTextOfLatestToast());
        // Of the four pay results, the first three each add one message for product 7, and the
        // last only shows a toast.
        for (int code : new int[]{0, -1, 2, -100}) {
            VivoUnionSDK.setAnswers(code, 0);
            sdk.pay(activity, "gem", "", 6, 7);
        }
        assertEquals("未知状态，请查询订单", ShadowToast.getTextOfLatestToast());
        // The account logout callback gives 310, and the next login gives 301 again.
        VivoUnionSDK.sAccountCallback.onVivoAccountLogout(0);
        sdk.login(activity, listener::a);
        assertEquals(asList(301, "7支付成功", "7取消支付", "7支付失败", 310, 301), heard);
    }

    @Test
    public void verifiedTellsAgeGroup() {
        // Ages map to pj.d codes: 18 gives 401, 16 gives 402, 15 gives 403, and both 0 and -1 give
        // 411.
        for (int age : new int[]{18, 16, 15, 0, -1}) {
            VivoUnionSDK.setAnswers(-1, age);
            sdk.verified(activity, listener::a);
        }
        assertEquals(asList(401, 402, 403, 411, 411), heard);
    }

    @Test
    public void missedOrderFoundAtStartIsDelivered30sAfterInitPay() throws Exception {
        // Product id 7 is kept under order number lost in the vivo_pay prefs before that order is
        // paid, so the reissue can name the product.
        ok.a(app, "vivo_pay", "lost", 7);
        VivoUnionSDK.setAnswers(0, 0);
        VivoUnionSDK.pay(activity, ql.a("u", "a", "k", order("lost")), (code, info) -> { });
        // A second initApplication, with debug off, followed by initPay starts the missed-order
        // handling; the latch waits up to 40 s for the delivery the test name puts 30 s after
        // initPay.
        sdk.initApplication(app, false);
        sdk.initPay(activity, payListener);
        assertTrue(paid.await(40, TimeUnit.SECONDS));
        // The single answer pairs the kept product id 7 with the reissue message.
        assertEquals(asList("7补发货物"), heard);
    }

    @Test
    public void payInfoSignsSortedNonEmptyParams() {
        // Pins the signature for fixed inputs; changing the key order, the skipping of empty
        // values or the app-key step changes it.
        assertEquals("0c679ca2ab8a534e36227f41cbf93d29", ql.a("u", "10000002", "k", order("o1")).signature);
    }

    @Test
    public void quitAsksAndOnlyConfirmFinishes() {
        // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE; idling the main
        // looper lets any posted finish run before isFinishing is read.
        for (int button : new int[]{-2, -1}) {
            sdk.onQuitGame(activity);
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
            shadowOf(getMainLooper()).idle();
            heard.add(activity.isFinishing());
        }
        assertEquals(asList(false, true), heard);
    }

    @Test
    public void adsShowAndOnDestroyRemovesThem() {
        // Seven ads add one content child each: formats with a view are added at their gravity,
        // and the others add their own full-size view.
        sdk.showBanner(activity, "1", "open", 30, 0, listener);
        sdk.showNativeBanner(activity, "2", "open", 30, 0, listener);
        sdk.showInterstitialAd(activity, "3", "open", 0, 0, listener);
        sdk.showInterstitialAd2(activity, "video_4", "open", 0, 0, listener);
        sdk.showNativeInterstitialAd(activity, "templet_5", "open", 0, 0, listener);
        sdk.showSpecAd(activity, "6", "open", 0, 0, listener);
        sdk.showRewardVideo(activity, "7", "open", 0, 0, listener);
        assertEquals(7, content.getChildCount());
        // The last child is the reward video; a tap gives its reward, 503, and then the close,
        // 502.
        last().performClick();
        // An empty code id makes VivoAd.loadAd fail, so the listener hears 510 and no view is
        // added.
        sdk.getBannerWrapper(activity, "", "open", 30, 0, listener);
        assertEquals(asList(501, 501, 501, 501, 501, 501, 501, 503, 502, 510), heard);
        // onDestroy removes every ad view, leaving the content empty.
        sdk.onDestroy(activity);
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void codeIdPrefixChoosesTheKind() {
        for (String codeId : new String[]{"video_1", "2"}) {
            // video_ picks the interstitial video qd and any other id the plain interstitial qc;
            // each creation also records 501, so the ad is loaded and shown at once.
            heard.add(sdk.getInterstitialWrapper(activity, codeId, "", 0, 0, listener).getClass().getSimpleName());
        }
        for (String codeId : new String[]{"video_3", "templet_4", "5"}) {
            qt ad = sdk.getNativeInterstitialWrapper(activity, codeId, "", 0, 0, listener);
            // For native interstitials, video_ picks px, templet_ picks pw and any other id qr; d
            // holds the id with its prefix removed, e.g. templet_4 becomes 4.
            heard.add(ad.getClass().getSimpleName() + ad.d);
        }
        assertEquals(asList(501, "qd", 501, "qc", 501, "px3", 501, "pw4", 501, "qr5"), heard);
    }

    @Test
    public void splashShowsAdAndClosesWhenItEnds() {
        sdk.showSplashAd(activity);
        Activity splash = Robolectric.buildActivity(SplashAdActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());
        // After 3 s the splash ad closes itself, and onAdClose finishes the activity.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
    }

    private static qg order(String number) {
        // Only the order number, amount 6 and product gem are non-empty, so just these, uid and
        // appId enter the signed text.
        return new qg(number, "", "", "6", "gem", "", new qk("", "", "", "", "", "", ""));
    }

    /**
     * The newest content child, the view added last.
     */
    private View last() {
        return content.getChildAt(content.getChildCount() - 1);
    }
}
