// Stand-in for the vivo union SDK, not the real SDK.
// Sign-in signs in a local player; real-name and pay answer "not real-named" and "cancelled" unless a
// test sets another answer; a paid order stays missed until it is reported complete.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class VivoUnionSDK {
    private static final String OPEN_ID = UUID.randomUUID().toString();
    private static final List<OrderResultInfo> MISSED = new ArrayList<>();
    public static VivoAccountCallback sAccountCallback;
    private static MissOrderEventHandler sMissOrderHandler;
    private static int sPayCode = -1;
    private static int sAge;

    /** For tests: the next pays' result code, and the real-name age (0 not real-named, below 0 failed). */
    public static void setAnswers(int payCode, int realNameAge) {
        sPayCode = payCode;
        sAge = realNameAge;
    }

    public static void initSdk(Context context, String appId, boolean debug) {
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        sAccountCallback = callback;
    }

    public static void login(Activity activity) {
        sAccountCallback.onVivoAccountLogin("player", OPEN_ID, UUID.randomUUID().toString());
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        if (sAge < 0) {
            callback.onGetRealNameInfoFailed();
        } else {
            callback.onGetRealNameInfoSucc(sAge > 0, sAge);
        }
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏？")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show();
    }

    public static void pay(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        OrderResultInfo order = new OrderResultInfo(payInfo.params.get("cpOrderNumber"),
                UUID.randomUUID().toString());
        if (sPayCode == 0) {
            synchronized (MISSED) {
                MISSED.add(order);
            }
        }
        callback.onVivoPayResult(sPayCode, order);
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        sMissOrderHandler = handler;
    }

    public static void queryMissOrderResult(String cpId) {
        synchronized (MISSED) {
            sMissOrderHandler.process(new ArrayList<>(MISSED));
        }
    }

    public static void reportOrderComplete(List<String> transNos, boolean reissue) {
        synchronized (MISSED) {
            MISSED.removeIf(order -> transNos.contains(order.getTransNo()));
        }
    }
}
