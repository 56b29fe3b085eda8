package com.pelnetor.reward.home.bean

/**
 * Every field except nickname is non-null with no default, so each must be given; giftProbability
 * is kept as text, not a number.
 */
data class HomeGiftRecordBean(
    var avatar: String,              //用户头像
    var avatarBorder: String,        //头像边框
    var giftName: String,            //礼品名称
    var giftPic: String,             //礼品图片
    var giftProbability: String,     //爆率
    var giftTypeName: String,         //奖池分类
    var caseType: Int,
    var giftType: Int,
    var count: Int,             //扭蛋个数
    var giftTotal: Int,             //礼品栏个数
    var giftCount: Int,             //礼品位置
    var createTime: Long,           //礼品赠送时间
    var memberId: String,              //用户ID
    var orderRelationId: String,       //关联订单
    var nickname: String?,         //用户昵称
    var fontsColor: String            //昵称颜色
)
