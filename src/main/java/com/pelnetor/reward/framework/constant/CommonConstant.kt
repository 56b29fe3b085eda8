/*
 * Holds shared state keys, two lists of API path strings, list item type numbers and payment type
 * codes on a companion object.
 */
package com.pelnetor.reward.framework.constant

class CommonConstant {

    companion object {

        const val EXCHANGE_CHECK_STATE = "EXCHANGE_CHECK_STATE"

        const val YONG_CHECK_STATE = "YONG_CHECK_STATE"

        /**
         * A mutable list, so any code can add or remove entries at run time. The third entry,
         * "case/v2/detail", has no leading slash, unlike the other four.
         */
        val API_LIST = mutableListOf(
            "/member/v2/getMemberDetail",
            "/home-case/v2/getCybeerGiftRotationList",
            "case/v2/detail",
            "/case/v3/giftAttributeValue",
            "/case/v3/getEnjoymentInTheMiddle"
        )

        /**
         * Also mutable. Its two paths are kept separate from API_LIST.
         */
        val API_SIGN_LIST = mutableListOf(
            "/caseOrder/v3/generateOrder",
            "/inventory/v2/exchange"
        )

        /**
         * Item types run from 1 to 7 with no gaps and no duplicates.
         */
        const val ITEM_TYPE_TOP = 1

        const val ITEM_TYPE_HEAD = 2

        const val ITEM_TYPE_CENTER = 3

        const val ITEM_TYPE_RECEIPT = 4

        const val ITEM_TYPE_1 = 5

        const val ITEM_TYPE_2 = 6

        const val ITEM_TYPE_3 = 7

        /**
         * Payment codes are distinct but not consecutive (60, 20, 2, 9, 8), so they cannot be used
         * as indexes.
         */
        const val PAY_TYPE_HF = 60

        const val PAY_TYPE_YB = 20

        const val PAY_TYPE_ALIPAY = 2

        const val PAY_TYPE_WECHAT = 9

        const val PAY_TYPE_ALIPAY_MINI = 8

        const val IS_FIRST_START = 2

    }

}
