/*
 * A plain Dialog in LoadingStyle whose content is inflated from the loading layout when it is
 * first created.
 */
package com.pelnetor.reward.framework.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.pelnetor.reward.framework.R

class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingStyle) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the inflater does not apply the root's own layout size
        // attributes.
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_loading, null))
    }
}
