package core;

import java.util.HashSet;
import java.util.Set;

/**
 * Stands in for the EMAS setting service's preload task (not served): fetches the services marked
 * for preload together with those already cached.
 */
public class PreloadTask implements Runnable {
    private final SettingManager manager;

    public PreloadTask(SettingManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        Set<String> services = new HashSet<>(manager.preloadServices);
        services.addAll(manager.configs.keySet());
        if (!services.isEmpty()) {
            manager.fetch(services, null, false);
            manager.preloadServices.removeAll(services);
        }
    }
}
