/*
 * Mutable holder for a purchase result; every field defaults to empty or false.
 */
package com.pelnetor.reward.home.bean

data class BuyOrderBean(var payment: String="", var orderId:String="",var isSuccess:Boolean=false)
