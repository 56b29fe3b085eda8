/*
 * A code and name paired with a list of CCodePO children.
 */
package com.pelnetor.reward.mine.bean

data class PCACodePO(val code: String, val name: String, val children: List<CCodePO>)
