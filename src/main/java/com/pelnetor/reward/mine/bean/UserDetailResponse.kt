/*
 * A parcelable holder for a user's profile, verification flags and account counts; every field has
 * a default, so an empty instance can be built and then filled, and it can be passed between
 * Android components.
 */
package com.pelnetor.reward.mine.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class UserDetailResponse(
    var id:String = "",//用户id
    var nickname:String = "",//昵称
    var keyId:String = "",
    var avatar:String="",//头像地址
    var phone: String = "",//手机号
    var integration:Int = 0,//用户积分
    var balance:Int = 0,//用户金额
    var goodCommentCount:Int = 0,//用户好评数
    var collectCount:Int = 0,//用户收藏数
    var isFirstLogin:Boolean = false,//是否是第一次登录
    var isRealNameAuth:Boolean = false,//是否实名认证
    var isPayPwd:Boolean = false,//是否设置支付密码
    var isBindingPhone:Boolean = false,//是否绑定手机号
    var type:Int = 0,
    var orderCount:Int = 0,//未发货订单
    var gemBalance: String = "",//宝石数量
    var couponCount:Int = 0,//优惠卷数量
    var addressCount:Int = 0,//地址数量
) : Parcelable
