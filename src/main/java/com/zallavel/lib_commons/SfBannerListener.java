/*
 * Reports a banner's load, load failure with a message, and close.
 */
package com.zallavel.lib_commons;

/**
 * @Description: banner广告回调
 */
public interface SfBannerListener {
    public void onBannerLoaded();

    public void onBannerFailed(String msg);

    public void onBannerClosed();
}
