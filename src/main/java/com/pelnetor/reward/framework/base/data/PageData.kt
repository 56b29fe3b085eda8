package com.pelnetor.reward.framework.base.data

/**
 * One page of a paged list: its items and the count of all items.
 */
class PageData<T>(val list: MutableList<T>? = null, val total: Int? = null)
