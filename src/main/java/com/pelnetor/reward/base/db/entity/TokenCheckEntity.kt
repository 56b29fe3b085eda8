/*
 * Plain data holder pairing a numeric code with a message, defaulting to 0 and empty.
 */
package com.pelnetor.reward.base.db.entity

data class TokenCheckEntity(var code:Int = 0,var message :String = "")
