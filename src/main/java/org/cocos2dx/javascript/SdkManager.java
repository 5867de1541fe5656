/*
 * Static bridge between the JS game layer and the platform ad SDK. Other code must set appActivity
 * before any show or hide call, because those calls post their work through it. Start-up runs
 * initSdk, and its success triggers preloadAd, which registers the video and interstitial slot
 * maps and then sets up the banner. showBanner uses the loadFirst flag to choose between loading a
 * banner and showing the existing one. A rewarded video reports success back to JS by evaluating a
 * call string on the GL thread.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;
import android.os.Vibrator;
import android.util.Log;
import android.widget.Toast;

import com.zallavel.lib_commons.NetStateReceiver;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.zallavel.sdk_manager.PlatformManager;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class SdkManager {

    /**
     * Must be non-null before hideBanner, showExistBanner, showInsertAd or showVideoAd run, since
     * each one dereferences it to reach the UI or GL thread.
     */
    public static AppActivity appActivity = null;

    public static Context context = null;

    private static Vibrator vibrator;

    /**
     * Both maps use the key "1", which is the slot that showVideoAd and showInsertAd pass to the
     * SDK. Calling preloadAd again overwrites the same key instead of adding an entry.
     */
    public static Map<String, String> videoMap = new HashMap<>();
    public static Map<String, String> insertMap = new HashMap<>();

    // When set, the next showBanner() loads a new banner instead of showing the existing one
    private static boolean loadFirst = true;


    public static void hideBanner() {
        // The SDK call is posted to the UI thread through appActivity, so it runs asynchronously
        // after this method returns.
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.hideBanner();
            }
        });
    }

    public static void initBanner() {
        // Only a completed load changes state here. Failures and closes leave loadFirst as it is.
        PlatformManager.initBanner(false, false, null, 5, new SfBannerListener() {
            @Override
            public void onBannerFailed(String error) {

            }

            @Override
            public void onBannerClosed() {

            }

            @Override
            public void onBannerLoaded() {
                // A finished load leaves loadFirst cleared, so later showBanner() calls show the
                // existing banner.
                loadFirst = false;
            }
        });
    }

    public static void initDanJiSDK(Application app) {
        PlatformManager.initDanJiSDK(app, new SfAdInitListener() {
            @Override
            public void onFailed(String error) {

            }

            @Override
            public void onSucceed() {

            }
        });
    }

    public static void initInsertAd(Map<String, String> map) {
        PlatformManager.initInsertAd(map, new SfAdInitListener() {
            @Override
            public void onFailed(String error) {

            }

            @Override
            public void onSucceed() {

            }
        });
    }

    public static void initSdk() {
        PlatformManager.initSDK(new SfAdInitListener() {
            @Override
            public void onFailed(String error) {
            }

            @Override
            public void onSucceed() {
                // Ad slots are registered only after SDK init succeeds. If init fails, nothing is
                // preloaded.
                preloadAd();
            }
        });
    }

    public static void initUMengSdk(final Context vcontext, final String str, final String process, final int num, final String str2) {
    }

    public static void initVideoAd(Map<String, String> map, boolean isPreload) {
        PlatformManager.initVideoAd(map, isPreload);
    }

    public static void onEventObject(final String eid, final String key, final String value) {
    }

    public static void onPause(final Context context) {
    }

    public static void onResume(final Context context) {
    }

    public static void preloadAd() {
        videoMap.put("1", "20037");
        insertMap.put("1", "20038");
        // The video slot is registered with isPreload false. The interstitial slot and the banner
        // follow in this order.
        initVideoAd(videoMap, false);
        initInsertAd(insertMap);
        initBanner();
    }

    private static void reLoad() {
        PlatformManager.initSDK(new SfAdInitListener() {
            @Override
            public void onFailed(String error) {
            }

            @Override
            public void onSucceed() {
                preloadAd();
            }
        });
    }

    /**
     * The first call loads a banner. Later calls reuse the existing one.
     */
    public static void showBanner() {
        // The flag is cleared before loadBanner returns, so a failed load does not restore it. For
        // example, the first call loads a banner, and a second call made before any callback takes
        // the else branch and shows the existing banner.
        if (loadFirst) {
            loadFirst = false;
            PlatformManager.loadBanner();
        }else{
            showExistBanner();
        }
    }

    public static void showExistBanner() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showExistBanner();
            }
        });
    }

    public static void showInsertAd(String params) {
        // params is only logged. The slot shown is always "1", matching insertMap.
        Log.d("---", "-----args-----" + params);
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showInsertAd("1");

            }
        });
    }

    // Shows a rewarded video; on reward, calls the JS function named funName on the GL thread
    public static void showVideoAd(final String funName, String params) {
        // With no network the SDK is never called and only a toast appears, so the JS callback
        // cannot run.
        if (!NetStateReceiver.isNetworkAvailable(appActivity)) {
            appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(appActivity, "当前网络异常", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            PlatformManager.showVideoAd("1", new SfRewardVideoListener() {
                @Override
                public void onVideoAdFailed(String error) {
                    appActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(appActivity, "暂无广告", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                @Override
                public void onVideoAdLoaded() {

                }

                @Override
                public void onVideoAdReward() {
                    appActivity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            // This runs on the GL thread via runOnGLThread. funName must name a JS
                            // function callable with no arguments, so "onReward" becomes the
                            // string "onReward()".
                            Cocos2dxJavascriptJavaBridge.evalString(funName + "()");
                        }
                    });
                }

                @Override
                public void onVideoAdShow() {

                }
            });
        }
    }

}
