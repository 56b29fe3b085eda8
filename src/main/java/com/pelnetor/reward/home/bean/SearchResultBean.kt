/*
 * Pairs a list of IPBean with paged HomeCaseVo results, both required.
 */
package com.pelnetor.reward.home.bean

import com.pelnetor.reward.framework.base.data.PageData

data class SearchResultBean(
    val cybeerCategoryVos: List<IPBean>,
    val searchPopularityAwardVos: PageData<HomeCaseVo>,
)
