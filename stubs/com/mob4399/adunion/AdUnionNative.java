// Stand-in for the 4399 AdUnion ad SDK (see AdUnionSDK): a native ad that loads when created.
package com.mob4399.adunion;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mob4399.adunion.listener.AuNativeAdListener;
import com.mob4399.adunion.model.NativeAdSize;

public class AdUnionNative {

    public AdUnionNative(final Activity activity, final String unitId, final NativeAdSize size, final AuNativeAdListener listener) {
        AdUnionSDK.post(new Runnable() {
            @Override
            public void run() {
                if (AdUnionSDK.isEmpty(unitId)) {
                    listener.onNativeAdError("no native ad for an empty unit id");
                    return;
                }
                View view = AdUnionSDK.placeholder(activity, "Native", unitId, 0xFF00695C);
                view.setLayoutParams(new ViewGroup.LayoutParams(size.width, size.height));
                listener.onNativeAdLoaded(view);
            }
        });
    }
}
