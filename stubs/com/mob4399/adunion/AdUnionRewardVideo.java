// Stand-in for the 4399 AdUnion ad SDK (see AdUnionSDK): a rewarded video that loads when created.
// show() plays it as a player who watches it to the end and closes it, then loads the next one.
// listeners keeps each video's listener by unit id, so a test can play a click or an early close.
package com.mob4399.adunion;

import android.app.Activity;
import android.util.Log;

import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;

import java.util.HashMap;
import java.util.Map;

public class AdUnionRewardVideo {
    public static final Map<String, OnAuRewardVideoAdListener> listeners = new HashMap<>();
    private final String unitId;
    private final OnAuRewardVideoAdListener listener;
    private boolean ready;

    public AdUnionRewardVideo(Activity activity, String unitId, OnAuRewardVideoAdListener listener) {
        this.unitId = unitId;
        this.listener = listener;
        listeners.put(unitId, listener);
        load();
    }

    private void load() {
        AdUnionSDK.post(new Runnable() {
            @Override
            public void run() {
                if (AdUnionSDK.isEmpty(unitId)) {
                    listener.onVideoAdFailed("no video for an empty unit id");
                } else {
                    ready = true;
                    listener.onVideoAdLoaded();
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
        Log.i(AdUnionSDK.TAG, "plays RewardVideo " + unitId + " to the end");
        AdUnionSDK.post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoAdShow();
                listener.onVideoAdComplete();
                listener.onVideoAdClosed();
                load();
            }
        });
    }
}
