package api;

/**
 * Stands in for the EMAS setting service's preload builder interface (not served; the vendored copy
 * names it so): services are collected, then preloaded in one go.
 */
public interface CouponChooseClickListener {
    CouponChooseClickListener addPreloadService(String serviceName);

    void preload();
}
