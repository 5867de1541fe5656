// Stand-in for the 4399 AdUnion ad SDK (see AdUnionSDK): a splash ad that is dismissed when its
// countdown ends.
package com.mob4399.adunion;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.mob4399.adunion.listener.OnAuSplashAdListener;

public class AdUnionSplash {
    static final long COUNTDOWN_MILLIS = 3000;

    public void loadSplashAd(final Activity activity, final ViewGroup container, final String unitId, final OnAuSplashAdListener listener) {
        AdUnionSDK.post(new Runnable() {
            @Override
            public void run() {
                if (AdUnionSDK.isEmpty(unitId)) {
                    listener.onSplashLoadFailed("no splash for an empty unit id");
                    return;
                }
                container.addView(AdUnionSDK.placeholder(activity, "Splash", unitId, 0xFFBF360C));
                listener.onSplashExposure();
                AdUnionSDK.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.i(AdUnionSDK.TAG, "Splash " + unitId + " countdown ended");
                        listener.onSplashDismissed();
                    }
                }, COUNTDOWN_MILLIS);
            }
        });
    }
}
