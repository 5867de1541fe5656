// Stand-in for the 4399 AdUnion ad SDK (see AdUnionSDK): a banner. listeners keeps each banner's
// listener by unit id, so a test can play a click or a close.
package com.mob4399.adunion;

import android.app.Activity;
import android.view.View;

import com.mob4399.adunion.listener.OnAuBannerAdListener;

import java.util.HashMap;
import java.util.Map;

public class AdUnionBanner {
    public static final Map<String, OnAuBannerAdListener> listeners = new HashMap<>();
    private final Activity activity;
    private final String unitId;
    private final OnAuBannerAdListener listener;
    private View view;

    public AdUnionBanner(Activity activity, String unitId, OnAuBannerAdListener listener) {
        this.activity = activity;
        this.unitId = unitId;
        this.listener = listener;
        listeners.put(unitId, listener);
    }

    public void loadAd() {
        AdUnionSDK.post(new Runnable() {
            @Override
            public void run() {
                if (AdUnionSDK.isEmpty(unitId)) {
                    listener.onBannerFailed("no banner for an empty unit id");
                    return;
                }
                if (view == null) {
                    view = AdUnionSDK.placeholder(activity, "Banner", unitId, 0xFF1565C0);
                }
                listener.onBannerLoaded(view);
            }
        });
    }
}
