package core;

import com.alibaba.sdk.android.settingservice.b.CachedConfig;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the EMAS setting service's HTTP client (not served): asks the configured host for
 * the named services (GET host?appKey=&namespace=&services=a,b&sdkVersion=&appSecret=) and reads a
 * JSON array of {service, ttl, conf}. With HTTP off or no host it fetches nothing.
 */
public class SettingClient {
    private final String appKey;
    private final String namespace;
    private boolean httpEnabled = true;
    private String host;
    private String appSecret;
    private String sdkVersion;

    public SettingClient(String appKey, String namespace) {
        this.appKey = appKey;
        this.namespace = namespace;
    }

    public void setHttpEnabled(boolean enabled) {
        httpEnabled = enabled;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setAppSecret(String secret) {
        appSecret = secret;
    }

    public void setSdkVersion(String version) {
        sdkVersion = version;
    }

    /** The configs the host returned, each started now; null when nothing could be fetched. */
    public Map<String, CachedConfig> request(Set<String> services) {
        if (!httpEnabled || host == null || host.isEmpty() || services.isEmpty()) {
            return null;
        }
        try {
            String query = "appKey=" + enc(appKey) + "&namespace=" + enc(namespace) + "&services="
                    + enc(String.join(",", services)) + "&sdkVersion=" + enc(sdkVersion) + "&appSecret=" + enc(appSecret);
            HttpURLConnection conn = (HttpURLConnection) new URL(host + (host.contains("?") ? "&" : "?") + query).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (conn.getResponseCode() != 200) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            Map<String, CachedConfig> result = new HashMap<>();
            for (int i = 0; i < array.length(); i++) {
                CachedConfig conf = CachedConfig.fromJson(array.optJSONObject(i));
                if (conf != null) {
                    conf.startTime = System.currentTimeMillis();
                    result.put(conf.service, conf);
                }
            }
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    private static String enc(String s) throws Exception {
        return s == null ? "" : URLEncoder.encode(s, "UTF-8");
    }
}
