package com.pelnetor.reward.home.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

/**
 * Every constructor property is written to the parcel. Mutable fields such as selected and
 * showPrice count in data-class equals and hashCode, so changing them changes equality.
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class CaseGiftList(

    val caseName: String?,//盒子名称
    val caseType: Int = -1,//盲盒类型
    val fontsColor: String = "",//字体颜色
    val giftCount: Long = 0,//赏品数量
    val giftName: String = "",//赏品名称
    val giftPic: String = "",//赏品默认图
    val giftProbability: BigDecimal? = BigDecimal(0),//赏品中奖率
    val giftPrice: BigDecimal? = BigDecimal(0),//赏品价格
    val giftTotal: Long = 0,//赏品总数
    val giftType: Int = -1,//赏品品级
    var labelUrl: String? = "",//特殊奖品图片连接
    val giftTypeName: String?,//卡片类型
    val id: String = "",//奖品表ID
    var showPrice: Boolean = false,//是否显示价格
    val inventoryId: String?,//预售奖品实体表id
    var isPreSale: Int = -1,//是否预售
    val member: Member?,//分账用户
    val typeName: String = "", //赏品品级名称
    var selected: Boolean = false, // 是否选中
) : Parcelable
