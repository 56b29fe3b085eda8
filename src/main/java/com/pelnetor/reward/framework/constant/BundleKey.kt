/*
 * Gathers the key strings used to pass arguments between screens. Each value is the lowercase form
 * of its constant name, and the values must stay distinct, since two keys with the same string
 * would overwrite each other in one Bundle.
 */
package com.pelnetor.reward.framework.constant

/**
 * 传参 key
 */
object BundleKey {

    const val ARGS_ID = "args_id"

    const val ARGS_STR = "args_str"

    /**
     * ARGS_STR1 and ARGS_STR2 have no underscore before the digit, unlike ARGS_DATA_1 and
     * ARGS_BOOLEAN_1, and their values follow the same spelling.
     */
    const val ARGS_STR1 = "args_str1"

    const val ARGS_STR2 = "args_str2"

    const val ARGS_TITLE = "args_title"

    const val ARGS_CODE = "args_code"

    const val ARGS_TYPE = "args_type"

    const val ARGS_DATA = "args_data"

    const val ARGS_DATA_1 = "args_data_1"

    const val ARGS_DATA_2 = "args_data_2"

    const val ARGS_BOOLEAN = "args_boolean"

    const val ARGS_BOOLEAN_1 = "args_boolean_1"

    const val ARGS_INT = "args_int"

    const val ARGS_POSITION = "args_position"

    const val ARGS_SYMBOL = "args_symbol"

    const val ARGS_NAME = "args_name"

    const val ARGS_URL = "args_url"

    const val ARGS_SORT_FIELD = "args_sort_field"

    const val ARGS_SECURITY_TYPE = "args_security_type"

    const val ARGS_MARKET = "args_market"

}
