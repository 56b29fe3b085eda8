package com.alibaba.sdk.android.settingservice.b;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stands in for the EMAS setting service's activity lifecycle hook (not in the vendored copy): when
 * the app comes to the foreground, every service instance preloads its configs again.
 */
class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final ServiceRegistry registry;
    private int started;

    LifecycleCallbacks(ServiceRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (EmasSettingServiceImpl service : registry.instances.values()) {
                service.preload();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
