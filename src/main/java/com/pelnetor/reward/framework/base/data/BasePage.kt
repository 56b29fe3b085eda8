package com.pelnetor.reward.framework.base.data

/**
 * The envelope {code, message, data} with one page {list, total} as data.
 */
class BasePage<T>(val code: Int, val message: String?, val data: PageData<T>?)
