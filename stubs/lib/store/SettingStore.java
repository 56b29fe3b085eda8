package store;

import android.content.Context;

import com.alibaba.sdk.android.settingservice.b.CachedConfig;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the EMAS setting service's store base (not served): where cached configs of one
 * appKey and namespace are kept, and the secret they are encrypted with.
 */
public abstract class SettingStore {
    /** The unhashed store key. */
    protected final String baseName;
    protected final String fileName;
    protected String secretKey;

    protected SettingStore(String encryptKey, String fileName) {
        this.baseName = encryptKey;
        this.fileName = fileName;
    }

    public abstract Map<String, CachedConfig> load(Context ctx, Set<String> whiteList);

    public abstract void save(Context ctx, Map<String, CachedConfig> data);

    public Map<String, CachedConfig> loadService(Context ctx, String serviceName) {
        return load(ctx, Collections.singleton(serviceName));
    }

    public void setAppSecret(String secret) {
        this.secretKey = secret;
    }
}
