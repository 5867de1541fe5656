package com.zallavel.lib_commons;

/**
 * @Description: 平台类型, PlatformManager 按它加载对应的平台模块
 */
public enum Platform {
    XIAOMI, _4399, _233, OPPO, VIVO
}
