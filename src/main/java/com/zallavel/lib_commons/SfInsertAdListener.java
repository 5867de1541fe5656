/*
 * Reports an interstitial ad's success, or failure with a message.
 */
package com.zallavel.lib_commons;

/**
 * @Description: 插屏广告回调
 */
public interface SfInsertAdListener {
    public void onSucceed();

    public void onFailed(String msg);
}
