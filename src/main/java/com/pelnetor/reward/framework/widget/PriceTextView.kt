/*
 * Shows a price as an integer part and a decimal part in two bottom-aligned text views side by
 * side. init inflates layout_price_text into this LinearLayout, and initData fills the two views.
 */
package com.pelnetor.reward.framework.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import com.pelnetor.reward.framework.R
import com.pelnetor.reward.framework.kotlin.gone
import com.pelnetor.reward.framework.kotlin.visible

class PriceTextView @kotlin.jvm.JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val tvPrice: TextView
    private val priceDis: TextView

    init {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.BOTTOM
        inflate(context, R.layout.layout_price_text,this)
        tvPrice = findViewById(R.id.price)
        priceDis = findViewById(R.id.price_dis)
    }

    /**
     * Splits at the first dot and keeps the dot with the decimal part: "12.50" shows "12" and
     * ".50", "12" hides the decimal view, and ".5" leaves the first view empty.
     */
    fun initData(price: String){
        var index = price.indexOf(".")
        if(index == -1){
            priceDis.gone()
            tvPrice.text = price
        }else{
            priceDis.visible()
            var value = price.substring(0,index)
            tvPrice.text = value
            var dis = price.substring(index,price.length)
            priceDis.text = dis
        }

    }

}
