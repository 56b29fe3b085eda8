/*
 * Builds H5 page addresses by appending hash-route paths to fixed host constants, recomputing each
 * string whenever its getter is read. The getters use only the two release hosts. userPolicyUrl
 * uses H5_COMMON_HOST_RELEASE1 and every other getter uses H5_COMMON_HOST_RELEASE.
 */
package com.pelnetor.reward.framework.utils

class H5Urls {
    companion object {
        const val H5_COMMON_HOST_DEBUG = "https://m.app.example/"
        const val H5_COMMON_HOST_RELEASE = "https://m.app.example/"
        const val H5_COMMON_HOST_RELEASE1 = "https://w.app.example/"

        /**
         * FAQ
         */
        val faqUrl: String
            get() {
                return "${H5_COMMON_HOST_RELEASE}#/pages/faq"
            }

        /**
         * 用户政策
         */
        val userPolicyUrl: String
            get() {
                return "${H5_COMMON_HOST_RELEASE1}hnagreement/index.html#/pages/mine/appagreement"
            }

        /**
         * 隐私政策
         */
        val privacyPolicyUrl: String
            get() {
                return "${H5_COMMON_HOST_RELEASE}#/pages/pelnetor/privacy"
            }

        /**
         * boxRole
         */
        val boxRole: String
            get() {
                return "${H5_COMMON_HOST_RELEASE}rules/index.html#/pages/home/rule"
            }
    }
}
