/*
 * Shows the details of one coupon, picked by the id that routing passes in. createObserver
 * subscribes to the view model's couponDetail data and then requests that coupon. binDates fills
 * the text fields from the result, and setPrice builds the value line. The type label and the
 * value line follow the same three-way choice: discount first, then a zero minPoint, then a spend
 * threshold. initHint, called from initView, puts an icon in front of the usage notice
 * independently of the loaded data.
 */
package com.pelnetor.reward.mine.ui.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.utils.CenteredImageSpan
import com.pelnetor.reward.framework.utils.subZeroAndDot
import com.pelnetor.reward.mine.R
import com.pelnetor.reward.mine.bean.CouponDetailsInfo
import com.pelnetor.reward.mine.databinding.ActivityCouponDetailsBinding
import com.pelnetor.reward.mine.vm.MineCouponViewModel
import java.text.SimpleDateFormat
import kotlin.jvm.JvmField

@Route(path = "/mine/activity/CouponDetailsActivity")
class CouponDetailsActivity : BaseActivity<MineCouponViewModel,ActivityCouponDetailsBinding>() {

    @JvmField
    @Autowired(name = "args_str")
    var coupon_id = ""
    override fun layoutId(): Int {
        return R.layout.activity_coupon_details
    }
    override fun createObserver() {
        super.createObserver()
        mViewModel.couponDetail.observe(this) {
            binDates(it)
        }
        // The observer is attached before the request is sent, so each CouponDetailsInfo that
        // couponDetail emits is rendered by binDates.
        mViewModel.requestCouponDetails(coupon_id)
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.ivToolbarBack).setOnClickListener(this::onBackClick)
        findViewById<TextView>(R.id.tvToolbarTitle).text = "优惠券"
        initHint()

    }

    private fun initHint() {
        // The leading "1" is only a placeholder character that the icon span covers.
        val spannableString = SpannableString("1 请按平台规范使用优惠券，平台不支持交易优惠券,如有违规行为,平台有权取消其优惠券使用资格。")


        // 获取 Drawable 资源
        val drawable = ContextCompat.getDrawable(this@CouponDetailsActivity, R.mipmap.ic_hint_img)

        // 设置 Drawable 的边界
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        // 用图片替换开头的字符
        drawable?.let {
            // The span covers index 0 to 1, replacing the "1" with the icon. If the drawable is
            // null, the plain "1" stays visible.
            val imageSpan = CenteredImageSpan(drawable)
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // 将 SpannableString 设置到 TextView
        mDatabind.tvHint.text = spannableString
    }

    private fun binDates(it: CouponDetailsInfo) {
        // discount is checked first, so a discount coupon is labelled as one even when minPoint is
        // 0.
        mDatabind.tvType.text = if (it.discount) {
            "折扣优惠券"
        } else if(it.minPoint == 0){
            "无门槛优惠券"
        }else{
            "满减优惠券"
        }
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // startTime and endTime are multiplied by 1000 because SimpleDateFormat expects
        // milliseconds, which shows that the fields hold seconds.
        mDatabind.tvTimeRange.text =  "${dateFormat.format(it.startTime * 1000)}-${dateFormat.format(it.endTime * 1000)}"

        mDatabind.tvEquipmentType.text = it.deviceTypeString

        val stringBuilder = StringBuilder()

        // Names are joined with newlines and no trailing newline, e.g. ["A","B"] gives "A\nB". A
        // null list leaves the builder empty, so only useScope is shown.
        it.productNames?.forEachIndexed{ index, s ->

            stringBuilder.append(s)

            if (index < it.productNames!!.size-1){
                stringBuilder.append("\n")
            }

        }

        mDatabind.tvRange.text = "${it.useScope}${stringBuilder}"

        mDatabind.tvId.text = it.id

        setPrice(it)
    }

    private fun setPrice(it: CouponDetailsInfo) {
        val ssb = SpannableStringBuilder()
        // Example of the threshold case: minPoint 100 and amount "20" build 满100元减20元, with each
        // number passed through subZeroAndDot.
        if (it.discount){
            appendSpannableText(ssb, subZeroAndDot((it.discountLimit/10).toString()), "折")
        }else{
            if (it.minPoint == 0){
                appendSpannableText(ssb, subZeroAndDot(it.amount), "元")
            }else{
                // 满减
                ssb.append("满")
                appendSpannableText(ssb, subZeroAndDot(it.minPoint.toString()), "元减")

                appendSpannableText(ssb, subZeroAndDot(it.amount), "元")
            }
        }
        mDatabind.tvValue.text = ssb
    }

    private fun appendSpannableText(ssb: SpannableStringBuilder, value: String, formatStr: String) {
        val accountBuilder = SpannableStringBuilder()
        accountBuilder.append(value)
        // AbsoluteSizeSpan(34, true) sizes only the number at 34dp. The unit text appended after
        // it keeps the TextView's own size.
        accountBuilder.setSpan(AbsoluteSizeSpan(34, true), 0, accountBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append(accountBuilder).append(formatStr)
    }

    private fun onBackClick(view: View?) {
        finish()
    }

}
