package com.pelnetor.reward.home.view_binder

import com.pelnetor.reward.home.bean.ModuleTwoBean

// 适配器点击回调接口
interface OnAdapterClickListener {
    // 点击优惠券图片时领取优惠券
    fun receiveCoupon(item: ModuleTwoBean)
}
