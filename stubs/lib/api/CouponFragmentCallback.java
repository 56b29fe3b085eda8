package api;

import android.content.Context;

/**
 * Stands in for the EMAS setting service's configuration builder interface (not served; the
 * vendored copy names it so): the chained setters the service overrides.
 */
public interface CouponFragmentCallback {
    CouponFragmentCallback openHttp(boolean enable);

    CouponFragmentCallback setContext(Context context);

    CouponFragmentCallback setHost(String host);

    CouponFragmentCallback setSdkVersion(String version);
}
