// Stand-in for the 4399 AdUnion ad SDK, which no registry serves: a plain ad network with a fill for
// every non-empty unit id. Callbacks come on the main Looper after the call returns.
package com.mob4399.adunion;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import com.mob4399.adunion.listener.OnAuInitListener;

public class AdUnionSDK {
    static final String TAG = "AdUnion";

    public static void init(Context context, final AdUnionParams params, final OnAuInitListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                if (isEmpty(params.appId)) {
                    listener.onFailed("app id is empty");
                } else {
                    Log.i(TAG, "init " + params.appId + (params.debug ? " (debug)" : ""));
                    listener.onSucceed();
                }
            }
        });
    }

    static void post(Runnable runnable) {
        postDelayed(runnable, 0);
    }

    static void postDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    static boolean isEmpty(String id) {
        return id == null || id.isEmpty();
    }

    // The ad itself: one solid colour with a word that names its kind and unit id
    static TextView placeholder(Context context, String kind, String unitId, int color) {
        TextView view = new TextView(context);
        view.setText(kind + " " + unitId);
        view.setBackgroundColor(color);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        Log.i(TAG, "shows " + kind + " " + unitId);
        return view;
    }
}
