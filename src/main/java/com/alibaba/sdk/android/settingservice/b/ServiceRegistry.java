/*
 * Keeps one EmasSettingServiceImpl for each pair of accessKey and namespace, inside a process-wide
 * singleton that the Holder class creates on first use. It also registers activity lifecycle
 * callbacks on the Application at most once. EmasSettingService.getInstance reaches it through the
 * static getInstance(accessKey, namespace).
 */
package com.alibaba.sdk.android.settingservice.b;

import android.app.Application;

import com.alibaba.sdk.android.settingservice.EmasSettingService;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 注册体系
 **/
public class ServiceRegistry {
    /**
     * Set by the first registerCallbacks call that gets a non-null application; after that, later
     * calls do nothing.
     */
    public final AtomicBoolean callbacksRegistered = new AtomicBoolean(false);
    public final ConcurrentHashMap<String, EmasSettingServiceImpl> instances = new ConcurrentHashMap<>();

    public static class Holder {
        public static ServiceRegistry INSTANCE = new ServiceRegistry();
    }

    /**
     * 创建实例，一个实例对应一个配置空间
     *
     * @param accessKey 与namespace一起作为实例的key
     * @param namespace 配置空间
     */
    public static EmasSettingService getInstance(String accessKey, String namespace) {
        return getInstance().getService(accessKey, namespace);
    }

    static ServiceRegistry getInstance() {
        return ServiceRegistry.Holder.INSTANCE;
    }

    /**
     * @param accessKey 与namespace一起作为实例的key
     * @param namespace 配置空间
     */
    private EmasSettingServiceImpl getService(String accessKey, String namespace) {
        // For example, accessKey "k1" and namespace "ns" give the key "k1_--_ns".
        String finalAppKey = accessKey + "_--_" + namespace;
        EmasSettingServiceImpl instance = instances.get(finalAppKey);
        if (instance == null) {
            // Checks again under the lock, so two threads that both miss at once still create only
            // one instance for the key.
            synchronized (ServiceRegistry.this) {
                instance = instances.get(finalAppKey);
                if (instance == null) {
                    instance = new EmasSettingServiceImpl(accessKey, namespace);
                    instances.put(finalAppKey, instance);
                }
            }
        }
        return instance;
    }

    /**
     * 注册Activity生命周期监听，只注册一次
     *
     * @param application 应用application
     */
    void registerCallbacks(Application application) {
        // compareAndSet lets exactly one caller register even when calls race; a null application
        // does not use up the flag.
        if (application != null && callbacksRegistered.compareAndSet(false, true)) {
            application.registerActivityLifecycleCallbacks(new LifecycleCallbacks(this));
        }
    }

}
