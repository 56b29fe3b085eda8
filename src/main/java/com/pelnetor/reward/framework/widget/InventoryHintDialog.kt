/*
 * Shows a dialog with two action buttons and two tabs, shipping and after-sales, whose taps swap
 * the body text. The caller sets positiveButtonListener and negativeButtonListener first;
 * onViewCreated attaches them to the right and left buttons and wires each tab layout to a
 * companion helper. Each helper recolors both titles, shows one indicator image, hides the other
 * and loads that tab's string. The starting tab state comes from the layout, since nothing
 * switches until a tab is tapped.
 */
package com.pelnetor.reward.framework.widget

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.pelnetor.reward.framework.R
import com.pelnetor.reward.framework.kotlin.gone
import com.pelnetor.reward.framework.kotlin.textColor
import com.pelnetor.reward.framework.kotlin.visible
import com.pelnetor.reward.framework.widget.dialog.BaseDialog

class InventoryHintDialog :BaseDialog(){

     /**
      * Both listeners are read only once, in onViewCreated, so assigning one after the view exists
      * does not reach the buttons; null leaves a button without a click action.
      */
     var positiveButtonListener: View.OnClickListener? = null
     var negativeButtonListener: View.OnClickListener? = null

    // Java-style setters for the callers that use them (the property setters keep their names).
    @JvmName("setPositiveButtonListenerValue") fun setPositiveButtonListener(positiveButtonListener: View.OnClickListener?) { this.positiveButtonListener = positiveButtonListener }
    @JvmName("setNegativeButtonListenerValue") fun setNegativeButtonListener(negativeButtonListener: View.OnClickListener?) { this.negativeButtonListener = negativeButtonListener }

    /**
     * Every id looked up in onViewCreated has to exist in this layout.
     */
    override val layoutId: Int get() {
        return R.layout.dialog_inventory_hint
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // rootView is nullable here; when it is null no button or tab gets a listener.
        rootView?.run {
            findViewById<View>(R.id.bt_left).setOnClickListener(negativeButtonListener)
            findViewById<View>(R.id.bt_right).setOnClickListener(positiveButtonListener)

            //tab切换点击事件
            var tab1Title = findViewById<TextView>(R.id.fahuo_text)
            var tab1View = findViewById<ImageView>(R.id.fahuo_img)
            var tab2Title = findViewById<TextView>(R.id.shouhou_text)
            var tab2View = findViewById<ImageView>(R.id.shouhou_img)
            var tabText = findViewById<TextView>(R.id.content)

            var tab1Layout = findViewById<View>(R.id.fahuo_layout)
            // Both tab listeners capture the same five views, so each switch fully overwrites
            // whatever the other tab set.
            tab1Layout.setOnClickListener {
                showShippingTab(tab1Title, tab1View, tab2Title, tab2View, tabText,
                    this@InventoryHintDialog, it)
            }
            var tab2Layout = findViewById<View>(R.id.shouhou_layout)
            tab2Layout.setOnClickListener {
                showAfterSalesTab(tab1Title, tab1View, tab2Title, tab2View, tabText,
                    this@InventoryHintDialog, it)
            }
        }
    }

    /**
     * The helpers receive the dialog explicitly and use it only to resolve the tab's string
     * resource.
     */
    companion object{
        /**
         * 切换到发货
         */
        private fun showShippingTab(tab1Title: TextView, tab1View: ImageView,
                                    tab2Title: TextView,tab2View: ImageView,tabText: TextView,
                                    dialog: InventoryHintDialog, target : View){
            tab1Title.textColor(R.color.color_FF608E)
            tab1View.visible()
            tab2Title.textColor(R.color.color_333333)
            tab2View.gone()
            tabText.text = dialog.getString(R.string.inventory_hint1)
        }

        /**
         * 切换到售后
         */
        private fun showAfterSalesTab(tab1Title: TextView, tab1View: ImageView,
                                      tab2Title: TextView,tab2View: ImageView,tabText: TextView,
                                      dialog: InventoryHintDialog, target : View){
            tab1Title.textColor(R.color.color_333333)
            tab1View.gone()
            tab2Title.textColor(R.color.color_FF608E)
            tab2View.visible()
            tabText.text = dialog.getString(R.string.inventory_hint2)
        }
    }
}
