package com.alibaba.sdk.android.settingservice;

import android.app.Application;
import android.content.Context;

import com.alibaba.sdk.android.settingservice.b.ServiceRegistry;

import api.ConfigListener;
import api.CouponChooseClickListener;
import api.CouponFragmentCallback;

/**
 * Typed configuration lookups. getInstance returns one shared instance per appKey and namespace
 * pair, and the setters return that instance so calls can be chained.
 */
public abstract class EmasSettingService implements CouponFragmentCallback, CouponChooseClickListener {

    /**
     * 获取指定namespace中的service配置实例
     *
     * @param appKey    appKey
     * @param namespace 配置空间名
     * @return EmasSettingService实例
     */
    public static EmasSettingService getInstance(String appKey, String namespace) {
        // Repeated calls with the same appKey and namespace return the same object, so settings
        // applied through one caller are seen by every other caller of that pair.
        return ServiceRegistry.getInstance(appKey, namespace);
    }

    /**
     * 获取指定名称的业务配置
     *
     * @param serviceName 服务名
     * @return 服务对应的配置内容
     */
    public abstract String getString(String serviceName, String defaultVal);

    /**
     * The single-argument getters fall back to a type default when the service is missing, expired
     * or unreadable: an empty string, false, or zero.
     */
    public abstract String getString(String serviceName);

    /**
     * 获取指定名称的业务配置
     *
     * @param serviceName 服务名
     * @return 服务对应的配置内容
     */
    public abstract boolean getBoolean(String serviceName, boolean defaultVal);

    public abstract boolean getBoolean(String serviceName);

    /**
     * 获取指定名称的业务配置
     *
     * @param serviceName 服务名
     * @return 服务对应的配置内容
     */
    public abstract int getInt(String serviceName, int defaultVal);

    public abstract int getInt(String serviceName);

    /**
     * 获取指定名称的业务配置
     *
     * @param serviceName 服务名
     * @return 服务对应的配置内容
     */
    public abstract long getLong(String serviceName, long defaultVal);

    public abstract long getLong(String serviceName);

    /**
     * 获取指定名称的业务配置
     *
     * @param serviceName 服务名
     * @return 服务对应的配置内容
     */
    public abstract double getDouble(String serviceName, double defaultVal);

    public abstract double getDouble(String serviceName);

    /**
     * 获取指定名称的业务配置
     *
     * @param serviceName 服务名
     * @return 服务对应的配置内容
     */
    public abstract float getFloat(String serviceName, float defaultVal);

    public abstract float getFloat(String serviceName);

    /**
     * Returns defaultVal when no usable cached value exists. A refresh is requested either way.
     */
    public abstract <T> T getObject(String serviceName, Class<T> cls, T defaultVal);

    /**
     * Same lookup, with null as the default.
     */
    public abstract <T> T getObject(String serviceName, Class<T> cls);

    /**
     * 异步获取指定名称的业务配置
     *
     * @param serviceName 服务名
     */
    public abstract <T> void getObject(String serviceName, Class<T> cls, ConfigListener<T> listener);

    /**
     * 同步获取指定名称的业务配置，enableExpiredCache为true时使用缓存的配置，不论配置缓存是否已经超时。
     *
     * @param serviceName 服务名
     * @return 服务对应的配置内容
     */
    public abstract <T> T getObject(String serviceName, Class<T> cls, T defaultVal, boolean enableExpiredCache);

    /**
     * controls whether http requests are enabled
     *
     * @param enable { true } for enable, { false } for disable
     * @return CouponFragmentCallback
     */
    @Override
    public abstract CouponFragmentCallback openHttp(boolean enable);

    /**
     * Collects names for the next preload() call. Names already in the cache are not added.
     */
    public abstract CouponChooseClickListener addPreloadService(String serviceName);

    /**
     * 发起预加载
     */
    public abstract void preload();

    /**
     * 设置application
     */
    public abstract CouponFragmentCallback setApplication(Application application);

    /**
     * 设置context
     */
    @Override
    public abstract CouponFragmentCallback setContext(Context context);

    /**
     * 设置appSecret
     */
    public abstract CouponFragmentCallback setAppSecret(String secret);

    /**
     * 设置host
     */
    @Override
    public abstract CouponFragmentCallback setHost(String host);

    /**
     * 设置sdk版本
     */
    @Override
    public abstract CouponFragmentCallback setSdkVersion(String version);

}
