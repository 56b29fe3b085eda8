package com.pelnetor.reward.framework.api.entity

/**
 * The envelope {code, message, data} where data has no fixed type.
 */
class CommonResponse(val code: Int, val message: String?, val data: Any? = null)
