/*
 * Turns a URL's host into a cookie domain made of its last two labels with a leading dot, falling
 * back to a default when the host is missing or parsing throws.
 */
package domain;

import android.net.Uri;
import android.text.TextUtils;

/**
 * 域名工具类
 */
public class DomainUtils {

    /**
     * 由URL获取一级域名，解析失败时返回默认域名
     */
    public static String getCookieDomain(String url) {
        String domain = ".sample-domain.example";
        try {
            Uri uri = Uri.parse(url);
            if (uri == null || uri.getHost() == null || TextUtils.isEmpty(uri.getHost())) {
                return domain;
            }
            String[] split = uri.getHost().split("\\.");
            if (split.length >= 2) {
                domain = "." + split[split.length - 2] + "." + split[split.length - 1];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return domain;
    }

}
