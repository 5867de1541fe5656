/*
 * Routes game calls for ads, login and lifecycle to one platform adapter chosen at runtime. The
 * static fields sfAdConfig, activity and viewGroup are shared state that callers assign before the
 * first call: getInstance reads sfAdConfig.currentPlatform to pick an adapter class name, builds
 * it by reflection and caches it, and many forwarding methods then pass activity or viewGroup
 * along. Methods that take a listener wrap it in a new anonymous one that relays each callback
 * unchanged, except initNativeAd, whose listener drops both callbacks.
 */
package com.zallavel.sdk_manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.zallavel.lib_commons.PlatformCommon;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfInsertAdListener;
import com.zallavel.lib_commons.SfRewardVideoListener;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

/**
 * @Description: 平台接入管理
 */
public class PlatformManager {

    /**
     * Cached adapter; a failed lookup leaves it null, so the next call repeats the lookup.
     */
    private static PlatformCommon _instance = null;
    /**
     * Must be assigned before any method here runs, since getInstance reads its currentPlatform on
     * first use; its bannerId feeds initBanner and the whole object goes to initSDK and
     * initDanJiSDK.
     */
    public static SfAdConfig sfAdConfig;
    /**
     * Read at each call rather than stored in the adapter, so reassigning it takes effect on the
     * next call.
     */
    public static Activity activity;
    /**
     * Container passed to initSDK, initBanner, initInsertAd, initNativeAd and loadBanner.
     */
    public static ViewGroup viewGroup;

    public static void GetVerifiedInfo() {
        getInstance().GetVerifiedInfo();
    }

    public static void destroyAd(){
        getInstance().destroyAd();
    }

    /**
     * Uses the shared activity field, so that field must be set before exiting.
     */
    public static void exit() {
        getInstance().exit(activity);
    }

    /**
     * 懒汉式 单例生产
     */
    private static synchronized PlatformCommon getInstance() {
        // Synchronized so concurrent first calls build at most one adapter; once set, the choice
        // stays fixed even if currentPlatform changes later.
        if (_instance == null) {
            switch (sfAdConfig.currentPlatform) {
                case XIAOMI:
                    _instance = getPlatformCommon("com.zallavel.lib_xiaomi_sdk.XiaoMiManager");
                    break;
                case _4399:
                    _instance = getPlatformCommon("com.zallavel.lib_4399_sdk.Platform4399Manager");
                    break;
                case _233:
                    _instance = getPlatformCommon("com.zallavel.lib_233_sdk.Platform233Manager");
                    break;
                case OPPO:
                    _instance = getPlatformCommon("com.zallavel.lib_oppo_sdk.OppoManager");
                    break;
                case VIVO:
                    _instance = getPlatformCommon("com.zallavel.lib_vivo_sdk.VivoManager");
                    break;
                // Any other platform value creates nothing and returns null, which each forwarding
                // method then dereferences directly.
                default:
                    break;
            }
        }
        return _instance;
    }

    private static PlatformCommon getPlatformCommon(String classPath) {
        try {
            // getConstructor needs a public no-argument constructor; the result is cast straight
            // to PlatformCommon.
            return (PlatformCommon) Class.forName(classPath).getConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            Log.e("error", "--------ClassNotFoundException--------" + e.getMessage());
        } catch (NoSuchMethodException e) {
            Log.e("error", "--------NoSuchMethodException--------" + e.getMessage());
        } catch (IllegalAccessException e) {
            Log.e("error", "--------IllegalAccessException--------" + e.getMessage());
        } catch (InstantiationException e) {
            Log.e("error", "--------InstantiationException--------" + e.getMessage());
        } catch (InvocationTargetException e) {
            Log.e("error", "--------InvocationTargetException-----" + e.getMessage());
        }
        // Each caught reflective failure is logged under the tag "error" with its message, then
        // null is returned instead of rethrowing.
        return null;
    }

    public static void hideBanner() {
        getInstance().hideBanner();
    }

    /**
     * The banner id comes from sfAdConfig.bannerId, not from a parameter.
     */
    public static void initBanner(boolean shakeStatus, boolean fullStatus,
                                  Integer width, Integer height, SfBannerListener sfBannerListener) {
        getInstance().initBanner(viewGroup, sfAdConfig.bannerId, shakeStatus, fullStatus, width, height, activity, new SfBannerListener() {
            @Override
            public void onBannerLoaded() {
                sfBannerListener.onBannerLoaded();
            }

            @Override
            public void onBannerFailed(String msg) {
                sfBannerListener.onBannerFailed(msg);
            }

            @Override
            public void onBannerClosed() {
                sfBannerListener.onBannerClosed();
            }
        });
    }

    /**
     * Needs only sfAdConfig and the given Application, not the shared activity or viewGroup.
     */
    public static void initDanJiSDK(Application application,SfAdInitListener sfAdInitListener) {
        getInstance().initDanJiSdk(application, sfAdConfig, new SfAdInitListener() {
            @Override
            public void onSucceed() {
                sfAdInitListener.onSucceed();
            }

            @Override
            public void onFailed(String msg) {
                sfAdInitListener.onFailed(msg);
            }
        });
    }

    public static void initInsertAd(Map<String,String> paramsMap, SfAdInitListener sfAdInitListener) {
        // The caller's plain SfAdInitListener is adapted to the SfInsertAdListener the adapter
        // expects by relaying onSucceed and onFailed.
        getInstance().initInsertAd(viewGroup,paramsMap,activity, new SfInsertAdListener() {
            @Override
            public void onSucceed() {
                sfAdInitListener.onSucceed();
            }

            @Override
            public void onFailed(String msg) {
                sfAdInitListener.onFailed(msg);
            }
        });
    }

    public static void initNativeAd(String nativeAdId){
        // No listener is accepted and both wrapper callbacks are empty, so native ad setup results
        // are not passed on.
        getInstance().initNativeAD(activity, nativeAdId, viewGroup, new SfAdInitListener() {
            @Override
            public void onSucceed() {
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    public static void initSDK(SfAdInitListener sfAdInitListener) {
        getInstance().initSDK(viewGroup, sfAdConfig, activity, new SfAdInitListener() {
            @Override
            public void onSucceed() {
                sfAdInitListener.onSucceed();
            }

            @Override
            public void onFailed(String msg) {
                sfAdInitListener.onFailed(msg);
            }
        });
    }

    /**
     * Takes no listener; paramsMap and isMute go through unchanged.
     */
    public static void initVideoAd(Map<String,String> paramsMap, boolean isMute) {
        getInstance().initVideoAd(activity, paramsMap, isMute);
    }

    public static void jumpLeisureSubject() {
        getInstance().jumpLeisureSubject();
    }

    public static void loadBanner() {
        getInstance().loadBanner(activity, viewGroup);
    }

    /**
     * Uses the given Context instead of the shared activity.
     */
    public static void login(Context mContext) {
        getInstance().Login(mContext);
    }

    public static void onDestroy() {
        // Forwards to the adapter method spelled onDestory.
        getInstance().onDestory(activity);
    }

    public static void requestPermission() {
        getInstance().requestPermission(activity);
    }

    public static void showExistBanner() {
        getInstance().showExistBanner();
    }

    public static void showInsertAd(String insertAdId) {
        getInstance().showInsertAd(activity, insertAdId);
    }

    public static void showVideoAd(String videoId, SfRewardVideoListener sfRewardVideoListener) {
        // All four video callbacks, including onVideoAdReward, are relayed unchanged to the
        // caller's listener.
        getInstance().showVideoAd(activity, videoId, new SfRewardVideoListener() {
            @Override
            public void onVideoAdLoaded() {
                sfRewardVideoListener.onVideoAdLoaded();
            }

            @Override
            public void onVideoAdShow() {
                sfRewardVideoListener.onVideoAdShow();
            }

            @Override
            public void onVideoAdReward() {
                sfRewardVideoListener.onVideoAdReward();
            }

            @Override
            public void onVideoAdFailed(String msg) {
                sfRewardVideoListener.onVideoAdFailed(msg);
            }
        });
    }
}
