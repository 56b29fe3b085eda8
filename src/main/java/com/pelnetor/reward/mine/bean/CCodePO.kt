/*
 * A code-and-name node that holds its child entries as AddressInfoPO items.
 */
package com.pelnetor.reward.mine.bean

data class CCodePO(val code: String, val name: String, val children: List<AddressInfoPO>)
