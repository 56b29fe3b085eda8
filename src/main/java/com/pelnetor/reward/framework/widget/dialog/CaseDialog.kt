/*
 * A list dialog with an optional title, a message and two buttons. Callers set the public
 * properties, adapter and layout manager before showing, and onViewCreated copies them into the
 * views of the recycler layout. setMaxHeight reaches into the view directly, so it works only once
 * that view exists.
 */
package com.pelnetor.reward.framework.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.framework.R
import com.pelnetor.reward.framework.utils.DensityUtils
import com.pelnetor.reward.framework.widget.MaxHeightRecyclerView

/**
 * T and VH only type the adapter; the dialog itself never touches the items.
 */
class CaseDialog<T, VH : BaseViewHolder> : BaseDialog() {

    override val layoutId: Int
        get() = R.layout.dialog_recyclerview

    var title: String? = ""
    var message: String? = ""
    var positiveButtonContent: String? = ""
    var navigateButtonContent: String? = ""
    /**
     * Applied to the message text view, not to the window.
     */
    var gravity = Gravity.CENTER_HORIZONTAL
    var positiveButtonListener: View.OnClickListener? = null
    var navigateButtonListener: View.OnClickListener? = null

    var adapter : BaseQuickAdapter<T, VH>? = null
    var layoutManager : RecyclerView.LayoutManager? = null

    // Java-style setters for the callers that use them (the property setters keep their names).
    @JvmName("setTitleValue") fun setTitle(title: String?) { this.title = title }
    @JvmName("setMessageValue") fun setMessage(message: String?) { this.message = message }
    @JvmName("setPositiveButtonContentValue") fun setPositiveButtonContent(positiveButtonContent: String?) { this.positiveButtonContent = positiveButtonContent }
    @JvmName("setNavigateButtonContentValue") fun setNavigateButtonContent(navigateButtonContent: String?) { this.navigateButtonContent = navigateButtonContent }
    @JvmName("setPositiveButtonListenerValue") fun setPositiveButtonListener(positiveButtonListener: View.OnClickListener?) { this.positiveButtonListener = positiveButtonListener }
    @JvmName("setNavigateButtonListenerValue") fun setNavigateButtonListener(navigateButtonListener: View.OnClickListener?) { this.navigateButtonListener = navigateButtonListener }
    @JvmName("setAdapterValue") fun setAdapter(adapter: BaseQuickAdapter<T, VH>?) { this.adapter = adapter }
    @JvmName("setLayoutManagerValue") fun setLayoutManager(layoutManager: RecyclerView.LayoutManager?) { this.layoutManager = layoutManager }
    /**
     * Runs after the base onStart, so the WRAP_CONTENT height set there stays; the only change is
     * side padding of 12dp instead of 24dp.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        window?.setGravity(Gravity.CENTER)
        window?.decorView?.setPadding(DensityUtils.dp2px(12f), 0, DensityUtils.dp2px(12f), 0)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.horizontalMargin = 0f
        window.attributes = lp
        window.decorView.minimumWidth = context?.resources?.displayMetrics?.widthPixels!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached even when null, which leaves the button without a click handler;
        // a hidden button keeps its listener.
        requireView().findViewById<Button>(R.id.bt_left).setOnClickListener(navigateButtonListener)
        requireView().findViewById<Button>(R.id.bt_right).setOnClickListener(positiveButtonListener)

        // An empty string hides the button. The !! here and on title below require non-null title
        // and button texts when the view is built, so keep the "" defaults or set real values.
        requireView().findViewById<Button>(R.id.bt_left).isVisible = navigateButtonContent!!.isNotEmpty()
        requireView().findViewById<Button>(R.id.bt_right).isVisible = positiveButtonContent!!.isNotEmpty()
        requireView().findViewById<Button>(R.id.bt_left).text = navigateButtonContent
        requireView().findViewById<Button>(R.id.bt_right).text = positiveButtonContent
        requireView().findViewById<TextView>(R.id.tv_title).text = title
        requireView().findViewById<TextView>(R.id.tv_content).text = message

        requireView().findViewById<TextView>(R.id.tv_title).isVisible = title!!.isNotEmpty()
        requireView().findViewById<TextView>(R.id.tv_content).gravity = gravity

        // Skipped when null, so the RecyclerView keeps the layout manager its layout gives it.
        layoutManager?.let {
            requireView().findViewById<MaxHeightRecyclerView>(R.id.rv_list).layoutManager = it
        }
        // Assigned even when null, which leaves the list empty.
        requireView().findViewById<MaxHeightRecyclerView>(R.id.rv_list).adapter = adapter
    }

    /**
     * Uses requireView, so it throws before onCreateView or after the view is destroyed; the value
     * is not kept if the view is recreated.
     */
    fun setMaxHeight(height: Int) {
        requireView().findViewById<MaxHeightRecyclerView>(R.id.rv_list).maxHeight = height
    }
}
