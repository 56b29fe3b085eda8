package com.pelnetor.reward.mine.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pelnetor.reward.home.bean.CaseGiftList

/**
 * Implements MultiItemEntity so a multi-type list adapter can choose each order's layout from
 * itemType.
 */
data class UnboxingOrderResponse(
    var caseId: String,// 种类ID
    var caseName: String,// 种类名称
    var casePic: String,// 种类封面png图片
    var casePicMp4: String,// 种类视频
    var casePicWebp: String,// 种类封面webp图片
    var casePrice: Double,// 种类价格
    var caseType: Int,// 种类类型
    var count: Int,// 次数
    var couponAmount: Double,
    var sonCouponAmount: Double,
    var createTime: Long,// 创建订单时间
    var nowTime: Long,// 当前时间
    var endTime: Long,// 结束时间
    var gemAmount: Double,// 金币
    var giftInfos: MutableList<CaseGiftList>,
    var id: String,// 主键ID
    var memberId: String,// 会员ID
    var orderId: String,// 当前盲盒订单
    var payAmount: Double,// 抵扣总价
    var balancePayment: Double,// 余额支付
    var productId: String,// 商品ID
    var status: Int,// 状态
    var voucherNum: Int,
) : MultiItemEntity {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it; every
     * instance starts at type 0 until reassigned.
     */
    override var itemType: Int = 0
}
