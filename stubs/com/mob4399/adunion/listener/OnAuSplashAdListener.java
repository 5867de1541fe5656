// Stand-in for the 4399 AdUnion ad SDK (see AdUnionSDK).
package com.mob4399.adunion.listener;

public interface OnAuSplashAdListener {
    void onSplashClicked();

    void onSplashDismissed();

    void onSplashExposure();

    void onSplashLoadFailed(String msg);
}
