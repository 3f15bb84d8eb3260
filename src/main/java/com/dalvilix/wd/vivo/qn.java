/*
 * Forwards each call to the static VivoUnionSDK methods: SDK start-up, registering a handler for
 * missed orders, reporting orders as completed, querying missed orders by cpId, and starting a
 * payment whose result goes to the given callback.
 */
package com.dalvilix.wd.vivo;

import android.app.Activity;
import android.app.Application;

import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.List;

/** The vivo union SDK's calls. */
public class qn {

    public static void a(Application app, String appId, String cpId, String appKey, boolean debug) {
        VivoUnionSDK.initSdk(app, appId, debug);
    }

    public static void a(Application app, MissOrderEventHandler handler) {
        VivoUnionSDK.registerMissOrderEventHandler(app, handler);
    }

    /**
     * The transaction numbers are passed on as given, together with the reissue flag.
     */
    public static void a(List<String> transNos, boolean reissue) {
        VivoUnionSDK.reportOrderComplete(transNos, reissue);
    }

    public static void a(String cpId) {
        VivoUnionSDK.queryMissOrderResult(cpId);
    }

    public static void a(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        VivoUnionSDK.pay(activity, payInfo, callback);
    }
}
