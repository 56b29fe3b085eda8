package config

/**
 * The server's global config (`getGlobalConfig`); the app only tells whether it is there
 * (`BaseApplication.globalConfig`), so it holds no fields.
 */
class CouponFragmentCallback
