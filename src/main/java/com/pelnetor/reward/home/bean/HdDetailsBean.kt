/*
 * Groups a required ModuleOneBean with a required list of ModuleTwoBean entries.
 */
package com.pelnetor.reward.home.bean

data class HdDetailsBean(
    val moduleOne: ModuleOneBean,
    val moduleTwo: List<ModuleTwoBean>,
)
