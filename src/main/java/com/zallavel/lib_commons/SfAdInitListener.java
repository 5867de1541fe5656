/*
 * Reports the outcome of ad SDK setup; failure carries a message.
 */
package com.zallavel.lib_commons;

/**
 * @Description: 初始化回调
 */
public interface SfAdInitListener {
    public void onSucceed();

    public void onFailed(String msg);
}
