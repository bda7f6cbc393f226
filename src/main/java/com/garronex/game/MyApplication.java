/*
 * Application class whose onCreate runs once per process, before any activity. It initializes
 * Umeng analytics, the vivo union SDK through VivoUnionHelper, and the vivo ad manager with hot
 * splash ads, so that MainActivity and VivoAds can rely on them.
 */
package com.garronex.game;

import androidx.multidex.MultiDexApplication;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VivoAdManager;

public class MyApplication extends MultiDexApplication {
    public static final String appId = "YOUR_VIVO_APP_ID";
    public static final String cpId = "YOUR_VIVO_CP_ID";
    public static final String appKey = "YOUR_VIVO_APP_KEY";

    public static final String account = "YOUR_VIVO_ACCOUNT";

    @Override
    public void onCreate() {
        super.onCreate();
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");

        VivoUnionHelper.initSdk(this, false);
        VivoAdManager.getInstance().init(this, "YOUR_VIVO_AD_MEDIA_ID");
        VivoAdManager.getInstance().enableHotSplash(this, "YOUR_VIVO_SPLASH_POSITION_ID", 2);

    }

}
