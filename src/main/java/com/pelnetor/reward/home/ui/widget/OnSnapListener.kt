package com.pelnetor.reward.home.ui.widget

import android.view.View

/**
 * Callbacks fired by PageSnapHelperExtend; onFinalSnap may arrive more than once for one view.
 */
interface OnSnapListener {

    /**
     * RecyclerView 滚动并最终定位到元素后会回调
     *
     * @param targetView 最终定位到的view
     * @param position   最终定位的元素位置
     */
    fun onFinalSnap(targetView: View, position: Int)

    /**
     * 手指拨动 RecyclerView 并触发了快速滚动后会回调
     *
     * @param position 预计会滚动到的元素位置
     */
    fun onSnapFromFling(position: Int)
}
