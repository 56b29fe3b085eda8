/*
 * Wraps a list of tag strings, empty unless one is supplied.
 */
package com.pelnetor.reward.home.bean

data class SearchHotTagBean(
    var tag: List<String> = emptyList(),
)
