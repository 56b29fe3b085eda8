/*
 * Holds the key strings named SP_KEY_ and a few app-wide values on a companion object, so they are
 * reached as AppConstant.NAME without an instance.
 */
package com.pelnetor.reward.framework.constant

class AppConstant {

    companion object {

        const val SP_KEY_DEVICE_ID = "key_device_id"

        const val SP_KEY_USER_JWT = "key_user_jwt"

        const val SP_KEY_USER = "key_user"

        const val SP_KEY_USER_NIKE = "key_user_nike"

        const val SP_KEY_USER_EMAIL = "key_user_email"

        const val SP_KEY_USER_PHONE = "key_user_phone"

        const val SP_KEY_PATH_TYPE = "path_type"

        const val SP_KEY_USER_ETH_KEY_ADDRESS_SET = "key_user_eth_key_address_set"

        const val SP_KEY_USER_PAY_PASSWORD_SET = "key_user_pay_password_set"

        const val SP_KEY_API_COMMON_HOST = "api_common_host"

        const val SEARCH_NEWS_URL = "https://w.animation.example/animation/index.html#/pages/home/animation?giftList=[]"

        const val LIMIT = 10

        /**
         * The only var here. It is process-wide mutable state that any caller can flip, and this
         * file never resets it.
         */
        var LOGIN_UNAUTHORIZED_NEED_ONCE = true

    }

}
