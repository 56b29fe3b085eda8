package com.pelnetor.reward.base.widget.common

//interface to work with a rotating image
interface ImageRotator {
    /**
     * RotateImageView keeps one listener, so adding replaces the previous one.
     */
    fun addOnRotationListener(listener: OnRotationListener)
    fun removeOnRotationListener(listener: OnRotationListener)
}
