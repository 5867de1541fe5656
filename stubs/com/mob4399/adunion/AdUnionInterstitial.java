// Stand-in for the 4399 AdUnion ad SDK (see AdUnionSDK): an interstitial that loads when created.
// show() puts it over the screen; a click on it dismisses it.
package com.mob4399.adunion;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.mob4399.adunion.listener.OnAuInterstitialAdListener;

public class AdUnionInterstitial {
    private final Activity activity;
    private final String unitId;
    private final OnAuInterstitialAdListener listener;
    private boolean loaded;

    public AdUnionInterstitial(Activity activity, final String unitId, final OnAuInterstitialAdListener listener) {
        this.activity = activity;
        this.unitId = unitId;
        this.listener = listener;
        AdUnionSDK.post(new Runnable() {
            @Override
            public void run() {
                if (AdUnionSDK.isEmpty(unitId)) {
                    listener.onInterstitialLoadFailed("no interstitial for an empty unit id");
                } else {
                    loaded = true;
                    listener.onInterstitialLoaded();
                }
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        View view = AdUnionSDK.placeholder(activity, "Interstitial", unitId, 0xFF6A1B9A);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) v.getParent()).removeView(v);
                Log.i(AdUnionSDK.TAG, "dismissed Interstitial " + unitId);
                listener.onInterstitialClosed();
            }
        });
        activity.addContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
