/*
 * Application subclass that installs MultiDex before start-up. On creation it builds one shared ad
 * configuration with the platform, app credentials, banner and splash slot IDs, and debug off. It
 * hands that same object to the splash screen and then initializes the platform SDK through
 * SdkManager.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.zallavel.lib_4399_sdk.SplashActivity;
import com.zallavel.lib_commons.Platform;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.sdk_manager.PlatformManager;

public class SfApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, so classes in secondary dex files can be loaded before
        // onCreate.
        MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();

        PlatformManager.sfAdConfig = new SfAdConfig();
        PlatformManager.sfAdConfig.currentPlatform = Platform._4399;
        PlatformManager.sfAdConfig.appId = "YOUR_APP_ID";
        PlatformManager.sfAdConfig.appKey = "YOUR_APP_KEY";
        PlatformManager.sfAdConfig.bannerId = "20039";
        PlatformManager.sfAdConfig.isDebug = false;
        PlatformManager.sfAdConfig.splashId = "20040";
        // Both fields now refer to one instance, so a later change made through either field is
        // seen by both.
        SplashActivity.sfAdConfig = PlatformManager.sfAdConfig;

        // Called only after every config field is assigned.
        SdkManager.initDanJiSDK(this);
    }

}
