package com.pelnetor.reward.base.widget.common

//receive notification that the image has been changed
interface OnRotationListener {
    /**
     * index is the image shown before the flip, not the incoming one.
     */
    fun onRotationStarted(index: Int)

    fun onRotationStopped()

    fun onImageChanged(url: String)
}
