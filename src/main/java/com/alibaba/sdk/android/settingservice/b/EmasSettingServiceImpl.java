/*
 * Serves typed configuration reads for one appKey and namespace on top of a single SettingManager.
 * Every typed getter funnels into getObjectInternal, which looks in the in-memory manager.configs
 * map, falls back to loading that one service from manager.store, checks the ttl and converts the
 * stored JSON to the requested type. Most read paths then call manager.fetch with the service's
 * prepared request so the cache gets refreshed for later reads. The setter methods hand the
 * context, secret, host and SDK version to the manager, its store and its client, and return this
 * so calls can be chained.
 */
package com.alibaba.sdk.android.settingservice.b;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.logger.ILog;
import com.alibaba.sdk.android.settingservice.EmasSettingService;

import org.json.JSONException;

import api.ConfigListener;
import api.CouponChooseClickListener;
import api.CouponFragmentCallback;
import api.LoggerFactory;
import core.PreloadTask;
import core.SettingManager;
import core.UpdateCallback;

public class EmasSettingServiceImpl extends EmasSettingService {

    private static final ILog logger = LoggerFactory.INSTANCE.getLogger("EmasSettingService");

    /**
     * Owns the config map, store, HTTP client and preload list that this instance reads and
     * changes.
     */
    private final SettingManager manager;

    public EmasSettingServiceImpl(String appKey, String namespace) {
        manager = new SettingManager(appKey, namespace);
    }

    public void clearCache() {
        manager.refresh(null);
    }

    /**
     * Each typed getter boxes defaultVal and goes through the three-argument getObject, so it may
     * return a value past its ttl, and every call also starts a fetch.
     */
    @Override
    public String getString(String serviceName, String defaultVal) {
        return getObject(serviceName, String.class, defaultVal);
    }

    @Override
    public boolean getBoolean(String serviceName, boolean defaultVal) {
        return getObject(serviceName, Boolean.class, defaultVal);
    }

    @Override
    public int getInt(String serviceName, int defaultVal) {
        return getObject(serviceName, Integer.class, defaultVal);
    }

    @Override
    public long getLong(String serviceName, long defaultVal) {
        return getObject(serviceName, Long.class, defaultVal);
    }

    @Override
    public double getDouble(String serviceName, double defaultVal) {
        return getObject(serviceName, Double.class, defaultVal);
    }

    @Override
    public float getFloat(String serviceName, float defaultVal) {
        return getObject(serviceName, Float.class, defaultVal);
    }

    /**
     * The single-argument getters pass the type's zero value as the default: "" for strings,
     * false, 0 or 0.0.
     */
    @Override
    public String getString(String serviceName) {
        return getString(serviceName, "");
    }

    @Override
    public boolean getBoolean(String serviceName) {
        return getBoolean(serviceName, false);
    }

    @Override
    public int getInt(String serviceName) {
        return getInt(serviceName, 0);
    }

    @Override
    public long getLong(String serviceName) {
        return getLong(serviceName, 0);
    }

    @Override
    public double getDouble(String serviceName) {
        return getDouble(serviceName, 0.0);
    }

    @Override
    public float getFloat(String serviceName) {
        return getFloat(serviceName, 0);
    }

    @Override
    public <T> T getObject(String serviceName, Class<T> cls) {
        // The cast to T selects the defaultVal overload rather than the listener overload, which a
        // bare null would make ambiguous.
        return getObject(serviceName, cls, (T) null);
    }

    /**
     * Reports through the listener rather than a return value: a fresh cached value is delivered
     * right away, and otherwise the result is delivered once the fetch completes.
     */
    @Override
    public <T> void getObject(final String serviceName, final Class<T> cls, final ConfigListener<T> listener) {
        final T object = getObjectInternal(serviceName, cls, null, false);
        boolean called = false;
        if (listener != null) {
            if (object != null) {
                called = true;
                listener.onSuccess(serviceName, object);
            }
            // Copied into a final local so the anonymous callback can read it; when it is true,
            // the completion callback stays silent, so the listener is not told about both the
            // cached value and the fetched one.
            final boolean alreadyCalled = called;
            UpdateCallback l = new UpdateCallback() {
                @Override
                public void onComplete() {
                    // Rereads the cache after the fetch, still refusing expired data, so a value
                    // that is missing or stale at that point reports onFailure.
                    T object = getObjectInternal(serviceName, cls, null, false);
                    if (!alreadyCalled) {
                        if (object != null) {
                            listener.onSuccess(serviceName, object);
                        } else {
                            listener.onFailure();
                        }
                    }
                }
            };
            manager.fetch(manager.prepareRequest(serviceName), l, true);
        } else {
            // Without a listener the fetch still runs, so the cache is refreshed for later reads.
            manager.fetch(manager.prepareRequest(serviceName), null, true);
        }
    }

    @Override
    public <T> T getObject(String serviceName, Class<T> cls, T defaultVal, boolean enableExpiredCache) {
        // The first read passes null instead of defaultVal, so a null result means nothing usable
        // is cached.
        T obj = getObjectInternal(serviceName, cls, null, enableExpiredCache);
        if (obj != null) {
            manager.fetch(manager.prepareRequest(serviceName), null, true);
            return obj;
        } else {
            // When nothing usable is cached, fetch is called with false instead of true, and the
            // cache is read a second time with defaultVal; that second read finds new data only if
            // the fetch has updated manager.configs by the time it returns.
            manager.fetch(manager.prepareRequest(serviceName), null, false);
            return getObjectInternal(serviceName, cls, defaultVal, enableExpiredCache);
        }
    }

    @Override
    public <T> T getObject(String serviceName, Class<T> cls, T defaultVal) {
        // Passes true for enableExpiredCache, so a value past its ttl is still returned while the
        // fetch that follows refreshes it.
        T obj = getObjectInternal(serviceName, cls, defaultVal, true);
        manager.fetch(manager.prepareRequest(serviceName), null, true);
        return obj;
    }

    private <T> T getObjectInternal(String serviceName, Class<T> cls, T defaultVal, boolean enableExpiredCache) {
        CachedConfig conf = manager.configs.get(serviceName);
        if (conf == null) {
            // On a miss in memory, only this one service is loaded from the store and merged
            // through updateConfigs before the lookup is repeated.
            manager.updateConfigs(manager.store.loadService(manager.context, serviceName));
            conf = manager.configs.get(serviceName);
        }
        if (conf == null) {
            return defaultVal;
        }

        if (conf.conf == null) {
            return defaultVal;
        }

        if (!enableExpiredCache && conf.ttl > 0L) {
            // Age is measured in milliseconds from startTime. For example, with startTime 1000,
            // ttl 500 and a current time of 1600, the age of 600 is at least 500, so defaultVal is
            // returned. Math.abs also expires an entry whose startTime lies more than ttl in the
            // future.
            if (Math.abs(System.currentTimeMillis() - conf.startTime) >= conf.ttl) {
                return defaultVal;
            }
        }

        if (cls == String.class || cls == Integer.class || cls == Long.class
                || cls == Boolean.class || cls == Double.class || cls == Float.class) {
            // A scalar type needs a config object with exactly one key. For example, {"on": true}
            // read as Boolean gives true, while {"a": 1, "b": 2} logs a warning and returns
            // defaultVal.
            if (conf.conf.length() != 1) {
                logger.w("service: " + serviceName + " get " + cls.getSimpleName() + " error. excepted one " + cls.getSimpleName() +
                        " config, but actually " + conf.conf.toString());
                return defaultVal;
            } else {
                try {
                    // With exactly one key present, the first key from the iterator is that key,
                    // whatever its name.
                    String baseVal = conf.conf.keys().next();
                    if (cls == String.class) {
                        return (T) conf.conf.getString(baseVal);
                    } else if (cls == Integer.class) {
                        return (T) Integer.valueOf(conf.conf.getInt(baseVal));
                    } else if (cls == Long.class) {
                        return (T) Long.valueOf(conf.conf.getLong(baseVal));
                    } else if (cls == Boolean.class) {
                        return (T) Boolean.valueOf(conf.conf.getBoolean(baseVal));
                    } else if (cls == Double.class) {
                        return (T) Double.valueOf(conf.conf.getDouble(baseVal));
                    } else if (cls == Float.class) {
                        // Float has no getter of its own in org.json, so the value is read as a
                        // double and narrowed.
                        return (T) Float.valueOf((float) conf.conf.getDouble(baseVal));
                    }
                } catch (JSONException e) {
                    logger.w("service: " + serviceName + "get " + cls.getSimpleName() + "error. ", e);
                    return defaultVal;
                }
            }
        }

        try {
            // All other types are bound from the whole
            // config object by fastjson. Any failure returns defaultVal.
            return JSON.parseObject(conf.conf.toString(), cls);
        } catch (Throwable t) {
            logger.w("service: " + serviceName + "get " + cls.getSimpleName() + "error. ", t);
            return defaultVal;
        }
    }

    @Override
    public CouponFragmentCallback openHttp(boolean enable) {
        manager.client.setHttpEnabled(enable);
        return this;
    }

    @Override
    public CouponChooseClickListener addPreloadService(String serviceName) {
        return registerPreload(serviceName);
    }

    public EmasSettingServiceImpl registerPreload(String serviceName) {
        // A service is only queued for preloading while no config for it is held in memory;
        // queuing it again just adds it to preloadServices again.
        if (!this.manager.configs.containsKey(serviceName)) {
            this.manager.preloadServices.add(serviceName);
        }
        return this;
    }

    @Override
    public void preload() {
        // The preload runs on SettingManager's shared static executor, not on the calling thread.
        SettingManager.executor.execute(new PreloadTask(manager));
    }

    //---------------    配置参数    -------------------------

    @Override
    public CouponFragmentCallback setApplication(Application application) {
        // Stores the application context rather than the Application itself; a null application
        // leaves the current context unchanged.
        if (application != null) {
            manager.context = application.getApplicationContext();
        }
        // The registry ignores a null application and registers lifecycle callbacks only for the
        // first non-null one, however many instances call this.
        ServiceRegistry.getInstance().registerCallbacks(application);
        return this;
    }

    @Override
    public CouponFragmentCallback setContext(Context context) {
        // Unlike setApplication, this stores the given context exactly as passed, including null.
        manager.context = context;
        return this;
    }

    @Override
    public CouponFragmentCallback setAppSecret(String secret) {
        // The same secret goes to both the store, which encrypts the cache file, and the HTTP
        // client.
        manager.store.setAppSecret(secret);
        manager.client.setAppSecret(secret);
        return this;
    }

    @Override
    public CouponFragmentCallback setHost(String host) {
        manager.client.setHost(host);
        return this;
    }

    @Override
    public CouponFragmentCallback setSdkVersion(String version) {
        manager.client.setSdkVersion(version);
        return this;
    }
}
