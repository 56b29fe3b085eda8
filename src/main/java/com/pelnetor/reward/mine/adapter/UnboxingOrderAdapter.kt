/*
 * Binds order rows of a paged list into one of three layouts chosen by item type, filling the
 * order number, creation time, cover image and name that every type shows, then the type-specific
 * parts. Types 5 and 7 show a horizontal nested list of gifts. Type 7 also runs a per-row
 * countdown held in a SparseArray keyed by the holder's identity hash, and it reports expiry
 * through OnFinishListener. Button taps are forwarded through the base adapter's child-click
 * dispatch with the holder's layout position. The host should call onDestroyView when its view
 * goes away so that no countdown keeps running.
 */
package com.pelnetor.reward.mine.adapter

import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.util.forEach
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.framework.kotlin.FunctionUtils
import com.pelnetor.reward.framework.utils.DateUtils
import com.pelnetor.reward.framework.utils.DoubleClickUtil
import com.pelnetor.reward.framework.utils.subZeroAndDot
import com.pelnetor.reward.home.bean.CaseGiftList
import com.pelnetor.reward.mine.R
import com.pelnetor.reward.mine.bean.UnboxingOrderResponse
import com.pelnetor.reward.mine.utils.TimeUtils

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import com.bumptech.glide.request.RequestOptions

class UnboxingOrderAdapter :
    BaseMultiItemQuickAdapter<UnboxingOrderResponse, BaseViewHolder>(null), LoadMoreModule {

    /**
     * Told via onFinish when a type 7 countdown reaches zero, or when its end time has already
     * passed at bind time.
     */
    var listener: OnFinishListener? = null

    /**
     * Each item type is tied to its own layout, so any view id looked up below must exist in the
     * layout of the type that uses it.
     */
    init {
        addItemType(5, R.layout.item_mine_unboxing_order_paid)
        addItemType(6, R.layout.item_mine_unboxing_order_pending_payment)
        addItemType(7, R.layout.item_mine_unboxing_deposit_order_final_pending_payment)
    }

    fun setOnFinishListener(listener: OnFinishListener) {
        this.listener = listener
    }

    /**
     * Shared views are filled first, then the gift list and countdown for the type, and last the
     * summary text in item_tv_hani_result, which all three layouts are expected to contain.
     */
    override fun convert(helper: BaseViewHolder, item: UnboxingOrderResponse) {
        val text = "订单编号：${item.orderId}"
        helper.getView<TextView>(R.id.item_tv_number_title).text = text

        // createTime is multiplied by 1000, so it is treated as seconds and turned into
        // milliseconds for DateUtils.
        helper.getView<TextView>(R.id.item_tv_order_time).text =
            DateUtils.convertToString(item.createTime * 1000)

        Glide.with(helper.itemView.context).load(item.casePic).centerCrop()
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(FunctionUtils.getDp(6))))
            .into(helper.getView<ImageView>(R.id.item_iv_logo))

        helper.getView<TextView>(R.id.item_tv_gift_name).text = item.caseName

        // A listener is set again on every bind, so a reused holder reports its current layout
        // position rather than a stale one.
        helper.getView<ImageView>(R.id.item_iv_copy).setOnClickListener {
            setOnItemChildClick(it, helper.layoutPosition)
        }

        // Only types 7 and 5 have a nested gift list. Type 7 also starts the countdown, and type 6
        // gets neither.
        when (item.itemType) {
            7 -> {
                convertFinalPayment(helper, item)
            }
            5 -> {
               convertGiftImages(helper,item)
            }
        }

        var spannableStringBuilder = SpannableStringBuilder()


        when(item.itemType){
            5->{
                spannableStringBuilder.append("使用：")
                helper.getView<View>(R.id.item_tv_hani_result).visibility = View.VISIBLE
                // When all three amounts are zero the summary view is hidden, but the builder
                // still holds the prefix and is assigned at the end anyway.
                if (item.gemAmount == 0.0 && item.couponAmount == 0.0 && item.sonCouponAmount == 0.0){
                    helper.getView<View>(R.id.item_tv_hani_result).visibility = View.GONE
                }
                // Each amount is appended only when nonzero, and a separator is added only if an
                // earlier amount was shown. For example, gem 0, coupon 5, sonCoupon 3 gives the
                // prefix, "5元优惠券", then "、", then "3元优惠券".
                if (item.gemAmount != 0.0){
                    spannableStringBuilder.append(
                        highlightText(subZeroAndDot("${item.gemAmount}")+"嗨币"
                        ,0,subZeroAndDot("${item.gemAmount}").length,context)
                    )
                }
                if (item.couponAmount != 0.0){
                    if (item.gemAmount != 0.0){
                        spannableStringBuilder.append("、")
                    }
                    spannableStringBuilder.append(
                        highlightText(subZeroAndDot("${item.couponAmount}")+"元优惠券"
                            ,0,subZeroAndDot("${item.couponAmount}").length,context)
                    )
                }

                if (item.sonCouponAmount != 0.0){
                    if (item.gemAmount != 0.0 || item.couponAmount != 0.0) spannableStringBuilder.append("、")
                    spannableStringBuilder.append(
                        highlightText(subZeroAndDot(item.sonCouponAmount.toString())+"元优惠券"
                            ,0,subZeroAndDot(item.sonCouponAmount.toString()).length,context)
                    )
                }

                helper.getView<TextView>(R.id.item_tv_gift_price).text = "${item.casePrice}"
                var strNumber = subZeroAndDot("¥${item.casePrice}")
                helper.getView<TextView>(R.id.item_tv_gift_price).text = strNumber
                helper.getView<TextView>(R.id.item_tv_gift_unit).text = "x${item.count}"

                // The prefix "实付款：" is 4 characters long, so the color span starting at index 4
                // covers only the currency sign and amount, while bold covers the whole string.
                val realPayment = SpannableStringBuilder(subZeroAndDot("实付款：¥${item.payAmount}"))
                val colorSpan = ForegroundColorSpan(ContextCompat.getColor(helper.itemView.context, R.color.color_FF608E))
                realPayment.setSpan(colorSpan, 4, realPayment.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                realPayment.setSpan(StyleSpan(Typeface.BOLD), 0, realPayment.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                helper.getView<TextView>(R.id.item_tv_gift_real_payment).text = realPayment
            }
            7->{
                // Type 7 always shows the summary, and it begins with the deposit paid, even when
                // that amount is zero.
                helper.getView<View>(R.id.item_tv_hani_result).visibility = View.VISIBLE
                spannableStringBuilder.append("定金已支付：")
                spannableStringBuilder.append(
                    highlightText(subZeroAndDot(item.payAmount.toString())+"元"
                    ,0,subZeroAndDot(item.payAmount.toString()).length,context)
                )

                // The coupon deduction is added only when couponAmount is nonzero.
                if (item.couponAmount != 0.0){
                    spannableStringBuilder.append("、优惠券抵扣")
                    spannableStringBuilder.append(
                        highlightText(subZeroAndDot(item.couponAmount.toString())+"元"
                            ,0,subZeroAndDot(item.couponAmount.toString()).length,context)
                    )
                }
            }

            6->{
                spannableStringBuilder.append("使用：")
                helper.getView<View>(R.id.item_tv_hani_result).visibility = View.VISIBLE
                // This type repeats the amount logic of type 5 inside an else branch, so nothing
                // after the prefix is built when all amounts are zero.
                if (item.gemAmount == 0.0 && item.couponAmount == 0.0 && item.sonCouponAmount == 0.0){
                    helper.getView<View>(R.id.item_tv_hani_result).visibility = View.GONE
                }else{
                    if (item.gemAmount != 0.0){
                        spannableStringBuilder.append(
                            highlightText(subZeroAndDot("${item.gemAmount}")+"嗨币"
                                ,0,subZeroAndDot("${item.gemAmount}").length,context)
                        )
                    }

                    if (item.couponAmount != 0.0){
                        if (item.gemAmount != 0.0) spannableStringBuilder.append("、")
                        spannableStringBuilder.append(
                            highlightText(subZeroAndDot("${item.couponAmount}")+"元优惠券"
                                ,0,subZeroAndDot("${item.couponAmount}").length,context)
                        )
                    }

                    if (item.sonCouponAmount != 0.0){
                        if (item.gemAmount != 0.0 || item.couponAmount != 0.0) spannableStringBuilder.append("、")
                        spannableStringBuilder.append(
                            highlightText(subZeroAndDot(item.sonCouponAmount.toString())+"元优惠券"
                                ,0,subZeroAndDot(item.sonCouponAmount.toString()).length,context)
                        )
                    }
                }


                helper.getView<TextView>(R.id.item_tv_logistics).setOnClickListener {
                    // Only this button is guarded against fast repeated taps before the child
                    // click is dispatched.
                    if (!DoubleClickUtil.isFastDoubleClick(it)) {
                        setOnItemChildClick(it, helper.layoutPosition)
                    }
                }
            }
        }

        // Bold is laid over the whole summary, while the color spans carried in by the appended
        // SpannableStrings still mark only the numbers.
        spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        helper.getView<TextView>(R.id.item_tv_hani_result).text = spannableStringBuilder
    }

    /**
     * Stops this holder's countdown so a recycled view does not keep getting ticks for an order it
     * no longer shows.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        stopTimer(holder)
    }

    private fun convertDeposit(holder: BaseViewHolder, response: UnboxingOrderResponse) {

    }

    /**
     * Entries are added only in bindData, keyed by System.identityHashCode of the holder, and are
     * removed in stopTimer or cleared in onDestroyView.
     */
    private val timers = SparseArray<CountDownTimer>()

    private fun bindData(holder: BaseViewHolder, response: UnboxingOrderResponse) {
        // Timers are keyed by holder, so any countdown still running for this holder is
        // cancelled first; otherwise a rebound holder would have two timers writing to the same
        // views.
        timers.get(System.identityHashCode(holder))?.cancel()
        // endTime is scaled by 1000, so it is read as seconds and compared with
        // TimeUtils.getCurrentTimestamp(). A result of zero or less means the deadline has already
        // passed.
        val countTime: Long = response.endTime * 1000 - TimeUtils.getCurrentTimestamp()
        if (countTime <= 0) {
            // No timer is started in this case, and the listener is told right away during
            // binding.
            listener?.onFinish(response)
            return
        }

        // Ticks every 1000 ms. Each tick splits the remaining time into day, hour, minute and
        // second fields and writes them to the holder's views.
        val timer = object : CountDownTimer(countTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val secondsInMilli: Long = 1000
                val minutesInMilli = secondsInMilli * 60
                val hoursInMilli = minutesInMilli * 60
                val daysInMilli = hoursInMilli * 24


                val elapsedTime = millisUntilFinished
                val second = ((elapsedTime / secondsInMilli) % 60).toInt()
                val minute = ((elapsedTime / minutesInMilli) % 60).toInt()
                val hour = ((elapsedTime / hoursInMilli) % 24).toInt()
                // Days are not wrapped, so they can exceed 30. For example, 90061000 ms gives 1
                // day, 1 hour, 1 minute and 1 second.
                val day = ((elapsedTime / daysInMilli)).toInt()
                holder.setText(R.id.tv_text_day, day.toString())
                holder.setText(R.id.tv_text_hour, hour.toString())
                holder.setText(R.id.tv_text_minute, minute.toString())
                holder.setText(R.id.tv_text_second, second.toString())
            }

            override fun onFinish() {
                // Fires once the countdown ends. The timer stays in the map until it is stopped or
                // cleared.
                listener?.onFinish(response)
            }
        }.start()
        // The timer is stored so that a later rebind, recycle or onDestroyView can cancel it.
        timers.put(System.identityHashCode(holder), timer)
    }

    private fun convertFinalPayment(helper: BaseViewHolder, response: UnboxingOrderResponse) {
        convertGiftImages(helper, response)
        helper.getView<TextView>(R.id.item_tv_cancel).setOnClickListener {
            setOnItemChildClick(it, helper.layoutPosition)
        }
        helper.getView<TextView>(R.id.item_tv_final_pay).setOnClickListener {
            setOnItemChildClick(it, helper.layoutPosition)
        }
        bindData(helper, response)
    }

    private fun convertGiftImages(helper: BaseViewHolder, response: UnboxingOrderResponse) {
        // A new nested adapter is built on every bind over a mutable copy of giftInfos, so the
        // nested list shows the current order's gifts.
        val giftAdapter =
            object : BaseQuickAdapter<CaseGiftList, BaseViewHolder>(
                R.layout.item_mine_gift_info,
                response.giftInfos.toMutableList()
            ) {
                override fun convert(holder: BaseViewHolder, item: CaseGiftList) {
                    Glide.with(holder.itemView.context).load(item.giftPic).centerCrop()
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(FunctionUtils.getDp(6))))
                        .into(holder.getView<ImageView>(R.id.item_iv_logo))
                    holder.getView<TextView>(R.id.item_tv_gift_type_name).text =
                        getGiftTypeName(item.giftType)
                    holder.getView<TextView>(R.id.item_tv_gift_name).text = item.giftName
                    holder.getView<TextView>(R.id.item_tv_gift_unit).text = "${item.giftCount}件"
                }
            }
        val giftRecyclerView = helper.getView<RecyclerView>(R.id.item_recyclerView)
        // The layout manager is replaced on every bind, giving a horizontal, non-reversed row of
        // gift cards.
        giftRecyclerView.layoutManager =
            LinearLayoutManager(giftRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        giftRecyclerView.adapter = giftAdapter
    }

    /**
     * Values 1 through 9 map to the letters A to I. Any other value, including 0 or a negative
     * one, falls through to "J赏".
     */
    fun getGiftTypeName(value: Int): String {
        val name = when (value) {
            1 -> "A赏"
            2 -> "B赏"
            3 -> "C赏"
            4 -> "D赏"
            5 -> "E赏"
            6 -> "F赏"
            7 -> "G赏"
            8 -> "H赏"
            9 -> "I赏"
            else -> "J赏"
        }
        return name
    }

    private fun stopTimer(holder: BaseViewHolder) {
        // The timer is removed as well as cancelled so the holder can be reused by a fresh
        // countdown.
        val timer = timers[System.identityHashCode(holder)]
        // Cancel is null-safe, so calling this for a holder that never had a timer has no effect.
        timer?.cancel()
        timers.remove(System.identityHashCode(holder))
    }

    /**
     * start and end are indices into text. Callers pass 0 and the length of the formatted number,
     * so only the number is colored and the unit suffix keeps the default color.
     */
    fun highlightText(text:String,start:Int,end:Int,context: Context):SpannableString{
        val spannableString = SpannableString(text)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FF608E)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannableString
    }

    /**
     * Meant to be called by the host when its view is torn down. It cancels every running
     * countdown so none fires onFinish or writes to views afterwards, then empties the map.
     */
    fun onDestroyView() {
        if (timers.size() == 0) {
            return
        }
        timers.forEach { key, value -> value.cancel() }
        timers.clear()
    }


}
