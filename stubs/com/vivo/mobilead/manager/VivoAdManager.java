// Stand-in for the vivo ad SDK, not the real SDK.
package com.vivo.mobilead.manager;

import android.app.Application;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private String mAppId;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app, String appId) {
        mAppId = appId;
    }

    public boolean isInit() {
        return mAppId != null;
    }
}
