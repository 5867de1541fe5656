package com.zallavel.lib_commons;

/**
 * @Description: 广告配置, 由 Application 填写, PlatformManager 与各平台模块读取
 */
public class SfAdConfig {
    public Platform currentPlatform;
    public String appId;
    public String appKey;
    public String bannerId;
    public String splashId;
    public boolean isDebug;
}
