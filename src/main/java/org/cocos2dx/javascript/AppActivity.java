package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import com.zallavel.lib_4399_sdk.SplashActivity;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.sdk_manager.PlatformManager;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game screen. It wires the statics that SdkManager and PlatformManager read before any call
 * from the game, opens the splash over the game and starts the SDK, which preloads the ads.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkManager.appActivity = this;
        PlatformManager.activity = this;
        // Banners and native ads go into the screen's content view
        PlatformManager.viewGroup = findViewById(android.R.id.content);

        SplashActivity.sfAdInitListener = new SfAdInitListener() {
            @Override
            public void onFailed(String error) {

            }

            @Override
            public void onSucceed() {

            }
        };
        startActivity(new Intent(this, SplashActivity.class));

        SdkManager.initSdk();
    }
}
