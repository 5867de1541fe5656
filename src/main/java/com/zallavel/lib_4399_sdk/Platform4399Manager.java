/*
 * Adapts the AdUnion ad SDK to the PlatformCommon interface, covering SDK initialization, rewarded
 * video, interstitial, native and banner ads. The init methods build one SDK ad object per map
 * entry, using the entry value as the placement id and storing the object under the entry key. The
 * show methods later look ads up by that key, so an init call must come before the matching show.
 * All reward-video placements share one listener field, set by the latest showVideoAd, and one
 * reward flag, set on completion and consumed on close. Banner views go into a two-level layout
 * that initBanner creates and that loadBanner, showExistBanner and hideBanner act on.
 */
package com.zallavel.lib_4399_sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.mob4399.adunion.AdUnionBanner;
import com.mob4399.adunion.AdUnionInterstitial;
import com.mob4399.adunion.AdUnionNative;
import com.mob4399.adunion.AdUnionParams;
import com.mob4399.adunion.AdUnionRewardVideo;
import com.mob4399.adunion.AdUnionSDK;
import com.mob4399.adunion.listener.AuNativeAdListener;
import com.mob4399.adunion.listener.OnAuBannerAdListener;
import com.mob4399.adunion.listener.OnAuInitListener;
import com.mob4399.adunion.listener.OnAuInterstitialAdListener;
import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;
import com.mob4399.adunion.model.NativeAdSize;
import com.zallavel.lib_commons.PlatformCommon;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfInsertAdListener;
import com.zallavel.lib_commons.SfRewardVideoListener;

import java.util.HashMap;
import java.util.Map;

public class Platform4399Manager implements PlatformCommon {
    /**
     * Container of the current native ad; it is replaced on every initNativeAD call, and the load
     * callbacks read this field, so they always fill the newest container.
     */
    private FrameLayout nativeLayout;
    /**
     * Outer banner layer added to the caller's container; it stays null until initBanner, which is
     * why the show, hide and close paths check it.
     */
    private RelativeLayout mContainer;
    private AdUnionBanner adUnionBanner;
    private AdUnionRewardVideo videoAd;

    /**
     * Set by each showVideoAd and read at callback time by the listeners of every video placement,
     * so callbacks from any placement go to the most recent caller. It is null until the first
     * showVideoAd.
     */
    private SfRewardVideoListener sfRewardVideoListener;

    // 插屏广告
    private AdUnionInterstitial insertAd;

    // 视频播放完成 ,用于外部获取奖励的标记
    private boolean canGetReward = false;

    /**
     * Keyed by the caller's keys from the init maps; initializing again with the same key replaces
     * the earlier ad object.
     */
    private Map<String, AdUnionInterstitial> adUnionInterstitialMap = new HashMap<>();
    private Map<String, AdUnionRewardVideo> adUnionRewardVideoMap = new HashMap<>();

    @Override
    public void initSDK(final ViewGroup bannerContainer, SfAdConfig config, final Activity activity,
                        final SfAdInitListener sfBaseAdInitListener) {

        // Only forwards the result: success or failure of SDK init reaches the caller's listener
        // unchanged.
        AdUnionSDK.init(activity, new AdUnionParams.Builder(config.appId).setDebug(config.isDebug).build(), new OnAuInitListener() {
            @Override
            public void onSucceed() {
                sfBaseAdInitListener.onSucceed();
            }

            @Override
            public void onFailed(String error) {
                sfBaseAdInitListener.onFailed(error);
            }
        });
    }


    @Override
    public void showVideoAd(final Activity activity, final String key, final SfRewardVideoListener sfBaseRewardVideoListener) {

        // The listener is stored before the lookup, so it is replaced even when the key is unknown
        // or the ad is not ready, in which case nothing is shown.
        this.sfRewardVideoListener = sfBaseRewardVideoListener;
        videoAd = adUnionRewardVideoMap.get(key);
        // Unlike showInsertAd, this checks isReady, so a video that is still loading is skipped
        // without any callback from this method.
        if (videoAd != null && videoAd.isReady()) {
            videoAd.show();
        }
    }


    @Override
    public void initVideoAd(final Activity activity,Map<String,String> map, boolean show) {

        // Each entry maps a caller key to an SDK placement id; the ad object is created here and
        // stored so that showVideoAd can find it by key.
        for (final Map.Entry<String, String> entry : map.entrySet()) {
            AdUnionRewardVideo adUnionRewardVideo = new AdUnionRewardVideo(activity,
                    entry.getValue(),
                    new OnAuRewardVideoAdListener() {
                        // A placement can finish loading before any showVideoAd call, while the
                        // shared listener is still null, hence the check in this callback.
                        @Override
                        public void onVideoAdLoaded() {
                            // 广告就绪回调通知
                            if (sfRewardVideoListener != null) {
                                sfRewardVideoListener.onVideoAdLoaded();
                            }
                        }

                        @Override
                        public void onVideoAdShow() {
                            // 视频广告曝光回调
                            sfRewardVideoListener.onVideoAdShow();
                        }

                        // The reward flag is shared by all placements, so a failure on any of them
                        // clears a completion recorded by another.
                        @Override
                        public void onVideoAdFailed(String msg) {
                            // 视频广告显示失败回调（具体原因请参考msg）
                            canGetReward = false;
                            if (sfRewardVideoListener != null) {
                                sfRewardVideoListener.onVideoAdFailed(msg);
                            }
                        }

                        @Override
                        public void onVideoAdClicked() {
                            // 视频广告点击回调
                        }

                        // Pays the reward at most once per completion, because the flag is cleared
                        // before notifying. Example: complete then close gives one
                        // onVideoAdReward; a second close, or a close without a completion, gives
                        // none.
                        @Override
                        public void onVideoAdClosed() {
                            // 视频广告关闭回调
                            if (canGetReward) {
                                canGetReward = false;
                                if (sfRewardVideoListener != null) {
                                    sfRewardVideoListener.onVideoAdReward();
                                }
                            }
                        }

                        // This sets the flag that onVideoAdClosed checks. A failure in between
                        // clears it again.
                        @Override
                        public void onVideoAdComplete() {
                            // 视频播放完成回调,标记关闭时可发放奖励
                            canGetReward = true;
                        }
                    });

            adUnionRewardVideoMap.put(entry.getKey(), adUnionRewardVideo);
        }

    }

    @Override
    public void showInsertAd(final Activity activity, String key) {
        // Shows without a readiness check; an unknown key leaves insertAd null and nothing
        // happens.
        insertAd = adUnionInterstitialMap.get(key);
        if (insertAd != null) {
            insertAd.show();
        }
    }

    @Override
    public void initInsertAd(ViewGroup bannerContainer,Map<String,String> map, final Activity activity, final SfInsertAdListener sfInsertAdListener) {

        // All placements in the map share sfInsertAdListener, so with three entries onSucceed can
        // fire once for each placement that loads, with nothing telling which one it was.
        for (final Map.Entry<String, String> entry : map.entrySet()) {

            AdUnionInterstitial adUnionInterstitial = new AdUnionInterstitial(activity,
                    entry.getValue(),
                    new OnAuInterstitialAdListener() {
                        @Override
                        public void onInterstitialLoaded() {
                            sfInsertAdListener.onSucceed();
                        }

                        @Override
                        public void onInterstitialLoadFailed(String msg) {
                            Log.d("---","-----------onInterstitialLoadFailed-----------"+msg);
                            sfInsertAdListener.onFailed(msg);
                        }

                        @Override
                        public void onInterstitialClicked() {
                        }

                        @Override
                        public void onInterstitialClosed() {

                        }
                    });


            adUnionInterstitialMap.put(entry.getKey(), adUnionInterstitial);
        }

    }

    @Override
    public void requestPermission(Activity activity) {
    }

    @Override
    public void initDanJiSdk(Application application, SfAdConfig config, SfAdInitListener sfBaseAdInitListener) {
        // Reports success at once without calling the SDK; a null listener is tolerated.
        if (sfBaseAdInitListener != null) {
            sfBaseAdInitListener.onSucceed();
        }
    }

    @Override
    public void initNativeAD(final Activity activity, String nativeAdId, ViewGroup resultAdView, SfAdInitListener sfAdInitListener) {
        // 创建一个装载 广告视图 的容器
        nativeLayout = new FrameLayout(activity);
        // A freshly created view has no layout params yet, so this is null here and the fallback
        // below always runs.
        FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) nativeLayout.getLayoutParams());
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Height is forced to MATCH_PARENT whether the params came from the view or from the
        // fallback.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        nativeLayout.setLayoutParams(layoutParams);
        // 设置装载 广告视图 的容器 重心位置
        nativeLayout.setForegroundGravity(Gravity.CENTER);
        // 创建一个 信息流广告 的广告位信息
        NativeAdSize adSize = new NativeAdSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 将广告容器添加到外部视图中
        resultAdView.addView(nativeLayout);
        // 信息流广告回调
        AuNativeAdListener adListener = new AuNativeAdListener() {
            // This callback reads the nativeLayout field when it runs, not the container made by
            // its own call. After a second initNativeAD, an ad from the first request therefore
            // lands in the newer container.
            @Override
            public void onNativeAdLoaded(View adView) {
                // 广告加载成功回调, 直接将 adView 添加到容器中展示.
                if (adView != null) {
                    if (nativeLayout.getChildCount() > 0) {
                        // 避免添加多个, 切换广告需要移除上一个再添加
                        nativeLayout.removeAllViews();
                    }
                    nativeLayout.addView(adView);
                }

                Log.i("--","native ad loaded");
            }

            @Override
            public void onNativeAdError(String msg) {
                // 广告错误回调
                Log.i("--","native ad error,"+msg);
            }

            @Override
            public void onNativeAdExposure() {
                // 广告曝光回调
                Log.i("--","native ad exposure");
            }

            @Override
            public void onNativeAdClicked() {
                // 广告点击回调
                Log.i("--","native ad click");
            }

            @Override
            public void onNativeAdClosed() {
                // 广告closed回调
                Log.i("--","native ad closed");
            }
        };
        // No reference to this object is kept; the results of its request arrive only through
        // adListener, which places the loaded view into nativeLayout.
        new AdUnionNative(activity, nativeAdId, adSize, adListener);

    }
    @Override
    public void showNativeAD(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void jumpLeisureSubject() {

    }

    @Override
    public void GetVerifiedInfo() {

    }

    @Override
    public void Login(Context context) {

    }

    @Override
    public void resizeBanner(int left, int top, int right, int bottom) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void destroyAd() {

    }


    @Override
    public void exit(Activity activity) {

    }

    @Override
    public void onDestory(Activity activity) {

    }


    // banner
    @Override
    public void initBanner(final ViewGroup bannerContainer, String bannerId, final boolean isShowClose, final boolean isTop, final Integer topMargin, final Integer bottomMargin, final Activity activity, final SfBannerListener bannerListener) {

        // mContainer is the outer layer added to bannerContainer. bannerLayout sits inside it,
        // pinned to its top or bottom by fLayout, and the banner view sits inside bannerLayout,
        // centered horizontally.
        mContainer = new RelativeLayout(activity);
        final RelativeLayout.LayoutParams fLayout = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Example: isTop false with bottomMargin 40 pins bannerLayout to mContainer's bottom edge,
        // 40 pixels up; null margins leave the default of 0.
        fLayout.addRule(isTop ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        final ViewGroup bannerLayout = new RelativeLayout(activity);
        final RelativeLayout.LayoutParams bannerLayoutParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        bannerLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        if (null != bottomMargin) {
            fLayout.bottomMargin = bottomMargin;
        }
        if (null != topMargin) {
            fLayout.topMargin = topMargin;
        }

        adUnionBanner = new AdUnionBanner(activity, bannerId, new OnAuBannerAdListener() {

            @Override
            public void onBannerLoaded(final View banner) {
                // A view that already has a parent cannot be added to another ViewGroup, so a
                // banner view handed over again is detached first.
                if (banner.getParent() != null) {
                    ViewGroup parent = (ViewGroup) banner.getParent();
                    parent.removeView(banner);
                }
                if (banner != null) {
                    bannerLayout.addView(banner, bannerLayoutParam);
                    // A refresh, or a reload after close, finds bannerLayout or mContainer still
                    // attached, so each is added only where it has no parent yet.
                    if (bannerLayout.getParent() == null) {
                        mContainer.addView(bannerLayout, fLayout);
                    }
                    if (mContainer.getParent() == null) {
                        bannerContainer.addView(mContainer);
                    }
                }
            }

            @Override
            public void onBannerFailed(String msg) {
                // Failure is only forwarded; the layouts built so far stay as they are.
                bannerListener.onBannerFailed(msg);
            }

            @Override
            public void onBannerClicked() {
            }

            @Override
            public void onBannerClosed() {
                // removeAllViewsInLayout takes bannerLayout out of mContainer without requesting a
                // new layout pass, while mContainer stays attached to bannerContainer.
                if (mContainer != null) {
                    mContainer.removeAllViewsInLayout();
                }
                bannerListener.onBannerClosed();
            }
        });
    }

    @Override
    public void loadBanner(Activity activity, ViewGroup bannerContainer) {
        // Does nothing until initBanner has created the banner object; the loaded view arrives
        // later in onBannerLoaded.
        if (adUnionBanner != null) {
            adUnionBanner.loadAd();
        }
    }

    @Override
    public void showExistBanner() {
        if (mContainer != null) {
            mContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideBanner() {
        if (mContainer != null) {
            // GONE also frees the space the banner took, unlike INVISIBLE; showExistBanner brings
            // it back without reloading.
            mContainer.setVisibility(View.GONE);
        }
    }

}
