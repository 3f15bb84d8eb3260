/*
 * Adapts the base SDK contract of com.dalvilix.wd.a to the vivo union SDK and the vivo ad SDK, as
 * one lazily created singleton. initSDKApplication reads config values, starts the ad manager and,
 * when all three union values are present, registers a missed-order handler. That handler records
 * the last missed order and the product param that pay stored under "vivo_pay". login sets mUid,
 * and pay needs both initPay and a non-empty mUid; each pay overwrites the shared order fields
 * that mVivoPayCallback later reads. initPay also schedules reissue once, 30 seconds later, to
 * deliver any recorded missed order. The ad getters choose a builder by codeId prefix, attach the
 * listener, call a() and return the wrapper.
 */
package com.dalvilix.wd.vivo;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * All state lives in instance fields of the one instance from getInstance, so SDK callbacks, the
 * reissue timer thread and caller methods all read and write the same fields.
 */
public class WdSDKWrapper extends com.dalvilix.wd.a {

    public static final String VIVO_WD_SDK_VERSION = "1.17";

    private static final String TAG = "WdSDKWrapper";

    /**
     * An empty string means "not logged in": login success sets the openid, logout clears it, and
     * both login and pay branch on emptiness.
     */
    private String mUid;
    /**
     * Current order state for a single in-flight payment; every pay call overwrites all three, and
     * the pay callback reports against whatever values are here at callback time.
     */
    private String mCpOrderNumber;
    private String mCpOrderAmount;
    private int mCpOrderParam;

    /**
     * Assigned only in initSDKApplication; pay passes the app id and key along with mUid when
     * building the order.
     */
    private String mUnionAppId;
    private String mUnionCpId;
    private String mUnionAppKey;

    //用于补单的数据
    private String mReissueOrderNumber;
    /**
     * -9999 is the "no param" sentinel that reissue rejects.
     */
    private int mReissueOrderParam;
    /**
     * Holds only one order: if the missed-order handler receives orders A and B, the fields end up
     * describing B, although both transNos are passed on.
     */
    private OrderResultInfo mReissueOrderResultInfo;

    /**
     * The holder idiom relies on JVM class initialization, so INSTANCE is built once, on the first
     * getInstance call, without explicit locking.
     */
    public static WdSDKWrapper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public String getSdkVersion() {
        return "3.21.1.17";
    }

    /**
     * Seeds the sentinel values that later checks compare against: an empty mUid, and -9999 for
     * both params.
     */
    private WdSDKWrapper() {
        mUid = "";

        mCpOrderNumber = "";
        mCpOrderParam = -9999;
        mCpOrderAmount = "0";

        mReissueOrderNumber = "";
        mReissueOrderParam = -9999;
        mReissueOrderResultInfo = null;
    }

    @Override
    public void getPermissions(Activity activity, pi listener) {
        try {
            // The permission array is built twice here, once for ph and once for the log, since
            // getPermissionsArrays returns a new array on each call; any exception is logged and
            // swallowed.
            ph.a().a(activity, getPermissionsArrays(), listener);
            oe.e(TAG, "getPermissions =" + Arrays.toString(getPermissionsArrays()));
        } catch (Exception e) {
            oe.a(TAG, "getPermissions---Exception:", e);
        }
    }

    @Override
    public String[] getPermissionsArrays() {
        return new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @android.support.annotation.NonNull String[] permissions,
                                           @android.support.annotation.NonNull int[] grantResults) {
        // Forwards the framework's permission result arrays unchanged to the same ph object used
        // in getPermissions.
        ph.a().a(permissions, grantResults);
    }

    @Override
    public void initSDKApplication(Application app, final boolean debug) {
        // Set before any config check, so it is true even when the union setup below returns
        // early.
        mHasInitApplication = true;
        //初始化VIVO广告SDK
        String vivoAppId = nz.c(app, "vivo_ad_appId");
        // The ad SDK starts only with a non-empty ad app id, and VOpenLog follows the debug flag
        // only in that branch.
        if (!TextUtils.isEmpty(vivoAppId)) {
            VivoAdManager.getInstance().init(app, vivoAppId);
            VOpenLog.setEnableLog(debug);
            oe.e(TAG, "VIVO 广告SDK已初始化");
        } else {
            oe.e(TAG, "请检查'AndroidManifest.xml'文件中的'vivo_ad_appId'标签元素");
        }
        //初始化VIVO单机SDK
        mUnionAppId = nz.c(app, "vivo_union_appId");
        mUnionCpId = nz.c(app, "vivo_union_cpId");
        mUnionAppKey = nz.c(app, "vivo_union_appKey");
        // If any of the three union values is empty, the method returns here, so the union setup,
        // the missed-order handler and the final qn.a(mUnionCpId) call are all skipped.
        if (TextUtils.isEmpty(mUnionAppId) ||
                TextUtils.isEmpty(mUnionCpId) || TextUtils.isEmpty(mUnionAppKey)) {
            oe.e(TAG, "请检查'AndroidManifest.xml'文件中的'vivo_union_appId','vivo_union_cpId','vivo_union_appKey'标签元素");
            return;
        }
        oe.e(TAG, "mUnionAppId:" + mUnionAppId + ", mUnionCpId:" + mUnionCpId);
        qn.a(app, mUnionAppId, mUnionCpId, mUnionAppKey, debug);
        oe.e(TAG, "VIVO 单机SDK已初始化");
        //设置补单监听器
        qn.a(app, new MissOrderEventHandler() {
            @Override
            public void process(List missOrders) {
                List<String> transNos = new ArrayList<>();
                for (int i = 0; i < missOrders.size(); i++) {
                    OrderResultInfo result = (OrderResultInfo) missOrders.get(i);
                    oe.e(TAG, "process: " + result.toString());
                    // Overwritten on every iteration, so after the loop only the last order in the
                    // list remains for reissue to deliver.
                    mReissueOrderResultInfo = result;
                    mReissueOrderNumber = result.getCpOrderNumber();
                    mReissueOrderParam = (Integer) ok.b(mContext, "vivo_pay", mReissueOrderNumber);
                    transNos.add(result.getTransNo());
                }
                // Passes true, as reissue does, whereas the normal success path in
                // mVivoPayCallback passes false.
                qn.a(transNos, true); //补单参数设置为true
            }
        });
        // Called only after the missed-order handler is registered, and only when all three union
        // values were present.
        qn.a(mUnionCpId);
    }

    @Override
    public void initSDKActivity() {
        super.initSDKActivity();
    }

    /**
     * Runs on the Timer thread started by initPay. Its guards run in order: no recorded order, no
     * pay listener, then missing number or sentinel param. Only when all pass is the listener told
     * to deliver the goods and the transNo passed on with true.
     */
    private void reissue() {
        if (mReissueOrderResultInfo == null) {
            oe.e(TAG, "不需要补单: OrderResultInfo为空");
            return;
        }

        if (mPayListener == null) {
            oe.e(TAG, "补单失败: WPayListener 不能为空");
            return;
        }

        // A param of -9999 means no param was recovered for the missed order, so the goods cannot
        // be identified.
        if (TextUtils.isEmpty(mReissueOrderNumber) || mReissueOrderParam == -9999) {
            oe.e(TAG, "补单失败: 参数错误");
            return;
        }

        oe.e(TAG, "开始补单");
        // The listener is notified before the transNo is passed on, so delivery happens even if
        // the later call fails.
        mPayListener.a(mReissueOrderParam, "补发货物");

        List<String> transNos = new ArrayList<>();
        transNos.add(mReissueOrderResultInfo.getTransNo());
        qn.a(transNos, true); //补单参数设置为true

        //重置
        mReissueOrderNumber = "";
        // Clearing all three fields means a second scheduled run, such as one from a repeated
        // initPay, stops at the first guard.
        mReissueOrderParam = -9999;
        mReissueOrderResultInfo = null;
    }

    @Override
    public void jump2Market(Activity activity) {
        oe.e(TAG, "jump2Market---appPackage:" + mContext.getPackageName());
        String appPackage = mContext.getPackageName();
        String url_params = "j_type=1&pkgName=" + appPackage +
                "&t_from=Privilege_" + appPackage;
        Uri uri = Uri.parse("vivogame://game.vivo.com/openjump?" + url_params);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starts from the stored mActivity reference rather than the activity argument;
        // FLAG_ACTIVITY_NEW_TASK is added before launch.
        mActivity.get().startActivity(intent);
    }

    @Override
    public void verified(Activity activity, final pj.d callback) {
        // Maps the real-name result to codes. A failed lookup or an unverified user gives 411 with
        // a message. A verified user gives 401, 402 or 403, with the age as the message text.
        VivoUnionSDK.getRealNameInfo(activity, new VivoRealNameInfoCallback() {
            @Override
            public void onGetRealNameInfoFailed() {
                oe.e(TAG, "verified---onGetRealNameInfoFailed---实名认证信息获取失败");
                callback.a(411, "实名认证信息获取失败");
            }

            @Override
            public void onGetRealNameInfoSucc(boolean isRealName, int age) {
                if (isRealName) {
                    // Checks run from the highest age down. Age 20 gives 401 "20", age 17 gives
                    // 402 "17", and age 15 gives 403 "15".
                    if (age >= 18) {
                        oe.e(TAG, "verified---onGetRealNameInfoSucc---已实名已成年 age:" + age);
                        if (callback != null) {
                            callback.a(401, age + "");
                        }
                    } else if (age >= 16) {
                        oe.e(TAG, "verified---onGetRealNameInfoSucc---已实名未成年满16 age:" + age);
                        if (callback != null) {
                            callback.a(402, age + "");
                        }
                    } else {
                        oe.e(TAG, "verified---onGetRealNameInfoSucc---已实名未成年未满16 age:" + age);
                        if (callback != null) {
                            callback.a(403, age + "");
                        }
                    }
                } else {
                    oe.e(TAG, "verified---onGetRealNameInfoSucc---未实名");
                    if (callback != null) {
                        callback.a(411, "用户未实名");
                    }
                }
            }
        });
    }

    @Override
    public void onQuitGame(final Activity activity) {
        // Only a confirmed exit finishes the given activity; a cancel leaves the game running with
        // nothing done.
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                activity.finish();
            }

            @Override
            public void onExitCancel() {

            }
        });
    }

    /*
     ********************************************************************************
     * 以下是账号方法
     ********************************************************************************
     */

    @Override
    public void login(Activity activity, final pj.a listener) {
        // The account callback is registered before the duplicate-login check, so it is registered
        // again on every call, even one that returns early.
        VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String userName, String openid, String authToken) {
                oe.e(TAG, "login---onVivoAccountLogin---userName:" + userName + ", openId:"
                        + openid);
                listener.a(301, "登录成功");
                // mUid is assigned after the listener hears 301, so a listener that calls pay
                // synchronously inside that callback still sees an empty mUid and gets the "log in
                // first" path.
                mUid = openid;
            }

            @Override
            public void onVivoAccountLogout(int code) {
                oe.e(TAG, "login---onVivoAccountLogout---code:" + code);
                listener.a(310, "登录退出");
                // A logout clears mUid, which lets the next login call reach VivoUnionSDK.login
                // again.
                mUid = "";
            }

            @Override
            public void onVivoAccountLoginCancel() {
                oe.e(TAG, "login---onVivoAccountLoginCancel");
                listener.a(320, "登录取消");
            }
        });
        // With a non-empty mUid, the user only sees a message and no new SDK login starts.
        if (!TextUtils.isEmpty(mUid)) {
            ol.a(mContext, "当前已登录，禁止重复登录");
            return;
        }
        VivoUnionSDK.login(activity);
    }

    /*
     ********************************************************************************
     * 以下是支付方法
     ********************************************************************************
     */

    @Override
    public void initPay(Activity activity, pq payListener) {
        oe.e(TAG, "initPay");
        // A null listener fails fast here rather than later inside the pay callback.
        if (payListener == null) {
            throw new NullPointerException("WPayListener 不能为空");
        }
        mPayListener = payListener;

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                reissue();
            }
        };
        // Each call creates a new Timer, so calling initPay twice schedules two reissue runs; the
        // second finds the fields reset and returns at the first guard.
        Timer timer = new Timer();
        // Runs reissue once, 30 * 1000 = 30000 ms after initPay, with no repeat.
        timer.schedule(task, 30 * 1000);
    }

    //支付的回调
    private VivoPayCallback mVivoPayCallback = new VivoPayCallback() {
        // Code 0 notifies success, passes the transNo on with false and calls ok.a with "vivo_pay"
        // and the order number. Code -1 and any other code report failure through b, which also
        // calls ok.a. The param comes from mCpOrderParam, that is, from the most recent pay call.
        @Override
        public void onVivoPayResult(int code, OrderResultInfo orderResultInfo) {
            oe.e(TAG, "onVivoPayResult---transNo:" + orderResultInfo.getTransNo());
            oe.e(TAG, "onVivoPayResult---cpOrderNumber:" + mCpOrderNumber);
            if (code == 0) {
                oe.e(TAG, "onVivoPayResult---支付成功---param:" + mCpOrderParam);
                ol.a(mContext, "支付成功");
                mPayListener.a(mCpOrderParam, "支付成功");
                ok.a(mContext, "vivo_pay", mCpOrderNumber);
                List<String> transNos = new ArrayList<>();
                transNos.add(orderResultInfo.getTransNo());
                qn.a(transNos, false);
            } else if (code == -1) {
                oe.e(TAG, "onVivoPayResult---取消支付---param:" + mCpOrderParam);
                ol.a(mContext, "取消支付");
                mPayListener.b(mCpOrderParam, "取消支付");
                ok.a(mContext, "vivo_pay", mCpOrderNumber);
            } else if (code == -100) {
                // For -100, neither listener method nor ok.a is called, so the "vivo_pay" entry
                // that pay stored for this order number stays in place.
                ol.a(mContext, "未知状态，请查询订单");
            } else {
                oe.e(TAG, "onVivoPayResult---支付失败---param:" + mCpOrderParam + ", code:" + code);
                ol.a(mContext, "支付失败,code:" + code);
                mPayListener.b(mCpOrderParam, "支付失败");
                ok.a(mContext, "vivo_pay", mCpOrderNumber);
            }
        }
    };

    @Override
    public void pay(final Activity activity, String productName, String productDesc,
                    int productPrice, int productId) {
        oe.e(TAG, "pay---productName:" + productName + ", productDesc:" + productDesc +
                ", amount:" + productPrice + ", param:" + productId);
        // mVivoPayCallback is set by its field initializer and never reassigned, so in practice
        // this throws only when initPay has not run.
        if (mPayListener == null || mVivoPayCallback == null) {
            throw new NullPointerException("没有调用支付的初始化方法");
        }
        // When not logged in, the method returns before touching any order field, so a previous
        // order's state stays intact.
        if (TextUtils.isEmpty(mUid)) {
            ol.a(mContext, "请先登录再使用支付功能");
            return;
        }

        mCpOrderParam = productId;
        // The int price is passed on as a decimal string, for example 600 becomes "600".
        mCpOrderAmount = "" + productPrice;
        // A random UUID such as 123e4567-e89b-12d3-a456-426614174000 becomes the 32-character
        // order number 123e4567e89b12d3a456426614174000.
        mCpOrderNumber = UUID.randomUUID().toString().replaceAll("-", "");
        oe.e(TAG, "pay---mCpOrderNumber:" + mCpOrderNumber);

        // All seven contact fields are passed as empty strings.
        qk vivoOrderContactInfo = new qk("", "", "", "", "", "", "");

        qg vivoOrderTransInfo = new qg(mCpOrderNumber, "扩展参数",
                "", mCpOrderAmount, productName,
                productDesc, vivoOrderContactInfo);

        // The order number and param are stored under "vivo_pay" before the payment starts. These
        // are the same key and number that the missed-order handler later passes to ok.b to
        // recover the param.
        ok.a(mContext, "vivo_pay", mCpOrderNumber, mCpOrderParam);

        // The result of this payment arrives in mVivoPayCallback, which reads the fields set
        // above.
        qn.a(activity, ql.a(mUid,
                mUnionAppId, mUnionAppKey, vivoOrderTransInfo), mVivoPayCallback);
    }

    /*
     ********************************************************************************
     * 以下是生命周期
     ********************************************************************************
     */

    @Override
    public void onDestroy(Activity activity) {
        // Every ad type's destroy hook is called in turn with the same activity, whether or not
        // that ad was ever created.
        onBannerDestroy(activity);
        onInterstitialAdDestroy(activity);
        onInterstitialAd2Destroy(activity);
        onRewardVideoDestroy(activity);
        onNativeBannerDestroy(activity);
        onNativeInterstitialAdDestroy(activity);
        onSpecAdDestroy(activity);
    }

    /*
     ********************************************************************************
     * 以下是SDK的广告对象方法
     ********************************************************************************
     */

    @Override
    public qv getInterstitialWrapper(Activity activity, String codeId, String openId, int refreshCount,
                                     int type, pl_2 listener) {
        qv wrapper;
        // A "video_" prefix selects the qd builder and passes only the second underscore-separated
        // segment. "video_12345" gives "12345", but "video_ab_cd" gives just "ab". Any other id
        // goes to qc unchanged.
        if (codeId.startsWith("video_")) {
            oe.e(TAG, "getInterstitialWrapper---'插屏视频广告'");

            qd.c builder = new qd.c()
                    .a(activity)
                    .a(codeId.split("_")[1])
                    .a(type)
                    .b(refreshCount);
            // An empty openId only logs a message; the wrapper is still built without it.
            if (!TextUtils.isEmpty(openId)) {
                builder.b(openId);
            } else {
                oe.e(TAG, "请设置'插屏视频广告'的openId");
            }
            wrapper = builder.a();
        } else {
            oe.e(TAG, "getInterstitialWrapper---'插屏广告'");

            qc.b builder = new qc.b()
                    .a(activity)
                    .a(codeId)
                    .a(type)
                    .b(refreshCount);
            if (!TextUtils.isEmpty(openId)) {
                builder.b(openId);
            } else {
                oe.e(TAG, "请设置'插屏广告'的openId");
            }
            wrapper = builder.a();
        }

        // The listener is attached before a() is called, so any events raised by a() can reach it.
        wrapper.a(listener);
        wrapper.a();
        return wrapper;
    }

    @Override
    public qs getBannerWrapper(Activity activity, String codeId, String openId, int refreshCount,
                               int type, pl_2 listener) {
        // The banner follows the same build, listener, a() sequence with the codeId passed whole.
        qb.b builder = new qb.b()
                .a(activity)
                .a(codeId)
                .a(type)
                .b(refreshCount);
        if (!TextUtils.isEmpty(openId)) {
            builder.b(openId);
        } else {
            oe.e(TAG, "请设置'Banner广告'的openId");
        }
        qs wrapper = builder.a();
        wrapper.a(listener);
        wrapper.a();
        return wrapper;
    }

    @Override
    public qx getRewardVideoWrapper(Activity activity, String codeId, String openId,
                                    int shareCount, int type, pl_2 listener) {
        // Here shareCount fills the b(int) slot that the other ad builders fill with refreshCount.
        qe.c builder = new qe.c()
                .a(activity)
                .a(codeId)
                .a(type)
                .b(shareCount);
        if (!TextUtils.isEmpty(openId)) {
            builder.b(openId);
        } else {
            oe.e(TAG, "请设置'激励视频'的openId");
        }
        qx wrapper = builder.a();

        wrapper.a(listener);
        wrapper.a();
        return wrapper;
    }

    @Override
    public qv getNativeInterstitialWrapper(Activity activity, String codeId, String openId,
                                           int refreshCount, int type, pl_2 listener) {
        qv wrapper;
        // Three branches by prefix: "video_" goes to px, "templet_" to pw, and anything else to
        // qr. The prefixed ids keep only their second segment, for example "templet_777" gives
        // "777".
        if (codeId.startsWith("video_")) {
            oe.e(TAG, "getNativeInterstitialWrapper---'原生插屏视频广告'");
            px.d builder = new px
                    .d()
                    .a(activity)
                    .a(codeId.split("_")[1])
                    .a(type)
                    .b(refreshCount);
            if (!TextUtils.isEmpty(openId)) {
                builder.b(openId);
            } else {
                oe.e(TAG, "请设置'原生插屏视频广告'的openId");
            }
            wrapper = builder.a();
        } else if (codeId.startsWith("templet_")) {
            oe.e(TAG, "getNativeInterstitialWrapper---'原生模板广告'");

            pw.b builder = new pw
                    .b()
                    .a(activity)
                    .a(codeId.split("_")[1])
                    .a(type)
                    .b(refreshCount);
            if (!TextUtils.isEmpty(openId)) {
                builder.b(openId);
            } else {
                oe.e(TAG, "请设置'原生模板广告'的openId");
            }
            wrapper = builder.a();
        } else {
            oe.e(TAG, "getNativeInterstitialWrapper---'原生插屏广告'");

            qr.d builder = new qr
                    .d()
                    .a(activity)
                    .a(codeId)
                    .a(type)
                    .b(refreshCount);
            if (!TextUtils.isEmpty(openId)) {
                builder.b(openId);
            } else {
                oe.e(TAG, "请设置'原生插屏广告'的openId");
            }
            wrapper = builder.a();
        }

        wrapper.a(listener);
        wrapper.a();
        return wrapper;
    }

    @Override
    public qy getSpecAdWrapper(Activity activity, String codeId, String openId, int refreshCount, int type, pl_2 listener) {
        // The floating-icon ad uses qa with the codeId unchanged and the same build sequence.
        qa.b builder = new qa.b()
                .a(activity)
                .a(codeId)
                .a(type)
                .b(refreshCount);
        if (!TextUtils.isEmpty(openId)) {
            builder.b(openId);
        } else {
            oe.e(TAG, "请设置'悬浮ICON广告'的openId");
        }
        qy wrapper = builder.a();

        wrapper.a(listener);
        wrapper.a();
        return wrapper;
    }

    @Override
    public qs getNativeBannerWrapper(Activity activity, String codeId, String openId, int refreshCount,
                                     int type, pl_2 listener) {
        // The native banner uses qq with the codeId unchanged and returns the same qs type as
        // getBannerWrapper.
        qq.d builder = new qq
                .d()
                .a(activity)
                .a(codeId)
                .a(type)
                .b(refreshCount);
        if (!TextUtils.isEmpty(openId)) {
            builder.b(openId);
        } else {
            oe.e(TAG, "请设置'原生Banner广告'的openId");
        }
        qs wrapper = builder.a();

        wrapper.a(listener);
        wrapper.a();
        return wrapper;
    }

    @Override
    public void showSplashAd(Activity activity) {
        // Splash display is handed to SplashAdActivity, with true as its flag.
        SplashAdActivity.start(activity, true);
    }

    @Override
    public void showCustomerService(final Activity activity) {
        FrameLayout contentView = activity.findViewById(android.R.id.content);
        // Both icon dimensions come from ob.a applied to 30.0F.
        final FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(ob.a(activity, 30.0F), ob.a(activity, 30.0F));

        String location = nz.c(mContext, "CUSTOMER_SERVICE_LOCATION");
        // An empty location puts the icon at top-left with ob.a(activity, 10.0F) margins on the
        // left and top.
        if (TextUtils.isEmpty(location)) {
            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            layoutParams.leftMargin = ob.a(activity, 10.0F);
            layoutParams.topMargin = ob.a(activity, 10.0F);
        }
        //0,0,0,0
        else {
            String[] locationArr = location.split(",");
            // Exactly four entries, read as top, bottom, left, right, set the margins with the raw
            // integers and no ob.a. "20,0,15,0" gives top 20 and left 15. Gravity keeps its
            // default, and each entry must parse with Integer.parseInt, so entries with spaces
            // throw.
            if (locationArr.length == 4) {
                int top = Integer.parseInt(locationArr[0]);
                int bottom = Integer.parseInt(locationArr[1]);
                int left = Integer.parseInt(locationArr[2]);
                int right = Integer.parseInt(locationArr[3]);
                layoutParams.topMargin = top;
                layoutParams.bottomMargin = bottom;
                layoutParams.leftMargin = left;
                layoutParams.rightMargin = right;
            } else {
                oe.e(TAG, "客服位置设置错误,显示默认位置，请按照0,0，0,0的格式设置上下左右边距");
                layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                layoutParams.leftMargin = ob.a(activity, 10.0F);
                layoutParams.topMargin = ob.a(activity, 10.0F);
            }
        }
        final ImageView imageView = new ImageView(activity);
        imageView.setImageResource(oi.d(activity, "customer_service"));
        imageView.setLayoutParams(layoutParams);
        // Each call adds a new ImageView, so calling this twice shows two icons.
        contentView.addView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = oi.c(activity, "customer_service_content");
                String text;
                // An id of 0 selects the built-in fallback text; any other id is read as a string
                // resource of the activity.
                if (id == 0) {
                    text = "游戏中遇到任何问题，请通过官方客服邮箱support@mail.example或者官方QQ10000001联系我们哦~";
                } else {
                    text = activity.getString(id);
                }
                AlertDialog dialog = new AlertDialog.Builder(activity)
                        .setTitle("客服中心")
                        .setMessage(text)
                        .setCancelable(true).create();
                // The dialog is cancelable and has no buttons, so it closes by back press or an
                // outside tap.
                dialog.show();
            }
        });
    }

    /**
     * It is loaded only when getInstance first reads INSTANCE, which defers construction until
     * then.
     */
    private static class SingletonHolder {
        private static final WdSDKWrapper INSTANCE = new WdSDKWrapper();
    }

}
