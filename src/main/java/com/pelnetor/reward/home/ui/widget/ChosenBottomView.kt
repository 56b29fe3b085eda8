/*
 * A horizontal bar of purchase buttons whose prices, backgrounds, spacing and click handling are
 * filled in from a HomeDetailBean. The constructor inflates the layout and looks up the child
 * views once. After that, initData must run before the buttons respond, because it is the only
 * place the click listeners are attached. Each tap passes through DoubleClickUtil and is then
 * forwarded to the OnBottomClickListener as a count: 1, 5, 10 or the bean's caseCount.
 */
package com.pelnetor.reward.home.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.pelnetor.reward.framework.kotlin.FunctionUtils
import com.pelnetor.reward.framework.utils.DoubleClickUtil
import com.pelnetor.reward.framework.utils.format
import com.pelnetor.reward.framework.widget.StrokeTextView
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.HomeDetailBean

class ChosenBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val btnBottomAll: ImageView
    private val tvBottomPriceOne: StrokeTextView
    private val tvBottomPriceFive: StrokeTextView
    private val tvBottomPriceTen: StrokeTextView
    private val btnBottom4: LinearLayout
    private val btnBottom3: LinearLayout
    private val btnBottom1: LinearLayout


    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.layout_buttom_view, this, true)
        btnBottomAll = findViewById(R.id.btn_bottom_all)
        tvBottomPriceOne = findViewById(R.id.tv_bottom_price_one)
        tvBottomPriceFive = findViewById(R.id.tv_bottom_price_five)
        tvBottomPriceTen = findViewById(R.id.tv_bottom_price_ten)
        btnBottom4 = findViewById(R.id.btn_bottom_4)
        btnBottom3 = findViewById(R.id.btn_bottom_3)
        btnBottom1 = findViewById(R.id.btn_bottom_1)
    }

    /**
     * The view's existing layout params are cast to MarginLayoutParams, so the view must sit in a
     * parent whose params carry margins, or the cast throws. Assigning the params back makes the
     * change take effect.
     */
    private fun setBottomMarginLeft(view: View, dp: Int) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = FunctionUtils.getDp(dp)
        view.layoutParams = params
    }

    /**
     * This can be called again with new data; each call overwrites the texts, backgrounds, margins
     * and all four listeners.
     */
    fun initData(result: HomeDetailBean, listener: OnBottomClickListener) {
        tvBottomPriceOne.setTextContent("¥${result.priceOne.format()}")
        tvBottomPriceFive.setTextContent("¥${result.priceFive.format()}")
        tvBottomPriceTen.setTextContent("¥${result.priceTen.format()}")

        // Only a value of exactly 1 hides the "all" button and uses 10 dp gaps; any other value
        // shows it and uses 5 dp gaps.
        if (result.caseNewPlay == 1) {
            FunctionUtils.gone(btnBottomAll)
            btnBottom4.setBackgroundResource(R.mipmap.home_bg_detail_chosen_bottom_10)
            btnBottom3.setBackgroundResource(R.mipmap.home_bg_detail_chosen_bottom_normal)
            btnBottom1.setBackgroundResource(R.mipmap.home_bg_detail_chosen_bottom_1)
            setBottomMarginLeft(btnBottom3, 10)
            setBottomMarginLeft(btnBottom1, 10)
        } else {
            FunctionUtils.visible(btnBottomAll)
            btnBottom4.setBackgroundResource(R.mipmap.ic_chose_bottom_bg10)
            btnBottom3.setBackgroundResource(R.mipmap.ic_chose_bottom_bg5)
            btnBottom1.setBackgroundResource(R.mipmap.ic_chose_bottom_bg1)
            setBottomMarginLeft(btnBottom3, 5)
            setBottomMarginLeft(btnBottom1, 5)
        }

        btnBottomAll.setOnClickListener {
            // Here this is the whole bar, not the tapped button, so the fast-click check is keyed
            // on the bar for all four buttons.
            if (!DoubleClickUtil.isFastDoubleClick(this)) {
                listener.clickButton(result.caseCount)
            }
        }

        btnBottom4.setOnClickListener {
            if (!DoubleClickUtil.isFastDoubleClick(this)) {
                listener.clickButton(10)
            }
        }
        btnBottom3.setOnClickListener {
            if (!DoubleClickUtil.isFastDoubleClick(this)) {
                listener.clickButton(5)
            }
        }
        btnBottom1.setOnClickListener {
            if (!DoubleClickUtil.isFastDoubleClick(this)) {
                listener.clickButton(1)
            }
        }
    }

    /**
     * The buttons pass a count through this callback, not an index, even though the parameter is
     * named position.
     */
    fun interface OnBottomClickListener {
        fun clickButton(position: Int)
    }
}
