/*
 * A BaseDialog that loads imageUrl into its single image view once the view has been created.
 */
package com.pelnetor.reward.framework.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.pelnetor.reward.framework.R
import com.pelnetor.reward.framework.utils.ImageLoader

class ImageDialog : BaseDialog() {

    override val layoutId: Int
        get() = R.layout.dialog_img

    /**
     * Must be set before showing, because it is read only once, in onViewCreated.
     */
    var imageUrl = ""
    var gravity = Gravity.CENTER_HORIZONTAL

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is skipped when the fragment has no context.
        context?.let {
            ImageLoader.load(it, imageUrl, requireView().findViewById<ImageView>(R.id.image))
        }
    }
}
