/*
 * Reports a reward video's load, display, earned reward, and failure with a message.
 */
package com.zallavel.lib_commons;

/**
 * @Description: 激励视频广告回调
 */
public interface SfRewardVideoListener {
    public void onVideoAdLoaded();

    public void onVideoAdShow();

    public void onVideoAdReward();

    public void onVideoAdFailed(String msg);
}
