/*
 * Wraps a list of HomeFunction entries, which is empty unless one is given.
 */
package com.pelnetor.reward.home.bean

data class HomeFunctionBean(
    var functions: List<HomeFunction> = emptyList()
)
