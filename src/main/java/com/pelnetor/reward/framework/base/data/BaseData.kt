package com.pelnetor.reward.framework.base.data

/**
 * The envelope {code, message, data}, the form the search and campaign calls return.
 */
data class BaseData<T>(val code: Int, val message: String?, val data: T?)
