/*
 * Declares the ad, lifecycle and account operations that each platform adapter must provide;
 * PlatformManager loads one implementation by class name through reflection and forwards its
 * static calls to it, so an implementation needs a public no-argument constructor. Every method
 * returns void, so results reach the game only through the listener objects passed in, which
 * PlatformManager wraps before handing over.
 */
package com.zallavel.lib_commons;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import java.util.Map;

/**
 * @Description: 平台通用接口
 */
public interface PlatformCommon {

    /**
     * PlatformManager supplies its shared viewGroup, sfAdConfig and activity here, so success or
     * failure comes back only through onSucceed or onFailed on the listener.
     */
    public void initSDK(ViewGroup viewGroup,SfAdConfig sfAdConfig, Activity activity,SfAdInitListener sfAdInitListener);//初始化sdk

    public void requestPermission(Activity activity);
    public void showInsertAd(Activity activity,String insertId);//显示插屏广告

    /**
     * The listener parameter is an SfInsertAdListener despite its name; PlatformManager adapts a
     * plain SfAdInitListener from its caller to this type.
     */
    public void initInsertAd(ViewGroup viewGroup,Map<String,String> paramsMap, Activity activity,SfInsertAdListener sfAdInitListener); //初始化插屏广告

    public void destroyAd();//销毁广告

    /**
     *
     * @param shakeStatus 是否摇一摇广告
     * @param fullStatus 是否全面屏广告
     * @param width banner广告宽度
     * @param height banner广告高度
     */
    public void initBanner(ViewGroup viewGroup, String bannerId, boolean shakeStatus, boolean fullStatus,
                                 Integer width, Integer height,Activity activity, SfBannerListener sfBannerListener);//初始化banner
    /**
     * PlatformManager calls this with the same activity and viewGroup it gave initBanner.
     */
    public void loadBanner(Activity activity,ViewGroup viewGroup);//加载banner广告

    public void onResume(Activity activity);//恢复游戏

    public void onPause(Activity activity);//暂停游戏

    public void onDestory(Activity activity);//销毁游戏数据

    public void exit(Activity activity);//退出游戏

    // startX: 左上角坐标x, startY: 左上角坐标y, showWidth: 要显示的宽度, showHeight: 要显示的高度
    public void resizeBanner(int startX,int startY,int showWidth,int showHeight);

    /**
     * 平台自定义调用接口 ------------------------------------------------------------ start
     */

    public void Login(Context context);//登录

    public void GetVerifiedInfo();//获取认证信息

    public void hideBanner();//隐藏bander

    public void initVideoAd(Activity activity, Map<String,String> paramsMap, boolean isMute);

    public void showVideoAd(Activity activity, String videoId, SfRewardVideoListener sfRewardVideoListener);

    /**
     * Unlike initSDK it receives an Application and no container view.
     */
    public void initDanJiSdk(Application application, SfAdConfig sfAdConfig, SfAdInitListener sfAdInitListener);

    public void jumpLeisureSubject();//跳转闲趣专题

    /**
     * The listener PlatformManager passes here has empty callbacks, so the outcome is not reported
     * further up.
     */
    public void initNativeAD(Activity activity, String nativeAdId,ViewGroup view, SfAdInitListener sfAdInitListener);//原生广告初始化
    public void showNativeAD(Activity activity);//原生广告展示

    public void showExistBanner();//展示已经存在的banner

    /**
     * 平台自定义调用接口 ------------------------------------------------------------ end
     */

}
