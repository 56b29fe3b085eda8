package core;

import android.content.Context;

import com.alibaba.sdk.android.settingservice.c.FileSettingStore;
import com.alibaba.sdk.android.settingservice.b.CachedConfig;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import store.SettingStore;

/**
 * Stands in for the EMAS setting service's manager (not served): the configs of one appKey and
 * namespace in memory, their encrypted file store, and fetches through the client that update both.
 */
public class SettingManager {
    public static final Executor executor = Executors.newSingleThreadExecutor();

    public final Map<String, CachedConfig> configs = new ConcurrentHashMap<>();
    public final Set<String> preloadServices = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    public final SettingStore store;
    public final SettingClient client;
    public Context context;

    public SettingManager(String appKey, String namespace) {
        store = new FileSettingStore(appKey + "_--_" + namespace, namespace);
        client = new SettingClient(appKey, namespace);
    }

    public Set<String> prepareRequest(String serviceName) {
        Set<String> services = new HashSet<>();
        services.add(serviceName);
        return services;
    }

    /** Fetches the services, merges and stores what came back, then calls back; async runs on the executor. */
    public void fetch(final Set<String> services, final UpdateCallback callback, boolean async) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                Map<String, CachedConfig> fetched = client.request(services);
                if (fetched != null && !fetched.isEmpty()) {
                    updateConfigs(fetched);
                    store.save(context, configs);
                }
                if (callback != null) {
                    callback.onComplete();
                }
            }
        };
        if (async) {
            executor.execute(task);
        } else {
            task.run();
        }
    }

    public void updateConfigs(Map<String, CachedConfig> loaded) {
        if (loaded != null) {
            configs.putAll(loaded);
        }
    }

    /** Replaces the cache with the given configs (none when null) and stores it. */
    public void refresh(Map<String, CachedConfig> loaded) {
        configs.clear();
        updateConfigs(loaded);
        store.save(context, configs);
    }
}
