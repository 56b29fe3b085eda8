package com.pelnetor.reward.framework.kotlin

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * View, dp and permission helpers. The same helpers stand below as top-level functions and as
 * View extensions, the forms the callers use.
 */
object FunctionUtils {

    /** dp to px, rounded. */
    fun getDp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** The AppCompatActivity behind a context (through its wrappers), or null. */
    fun getCompatActivityFromContext(context: Context?): AppCompatActivity? {
        var ctx = context
        while (ctx is ContextWrapper) {
            if (ctx is AppCompatActivity) return ctx
            ctx = ctx.baseContext
        }
        return null
    }

    /** Asks for the permissions: yes(true) once all are granted, no(false) when any is refused. */
    fun requestPermission(
        context: Context,
        permissions: Array<String>,
        yes: (Boolean) -> Unit,
        no: (Boolean) -> Unit
    ) {
        XXPermissions.with(context).permission(permissions).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (allGranted) yes.invoke(true)
            }

            override fun onDenied(permissions: MutableList<String>) {
                no.invoke(false)
            }
        })
    }

    fun visibleOrGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun gone(view: View) {
        view.visibility = View.GONE
    }

    fun visible(view: View) {
        view.visibility = View.VISIBLE
    }
}

fun getDp(dp: Int): Int = FunctionUtils.getDp(dp)

/** dp to px, not rounded. */
fun getDp(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

/** This many dp, in px. */
val Int.dp: Float
    get() = getDp(toFloat())

fun gone(view: View) = FunctionUtils.gone(view)

fun visible(view: View) = FunctionUtils.visible(view)

fun visibleOrGone(view: View, visible: Boolean) = FunctionUtils.visibleOrGone(view, visible)

@JvmName("goneView")
fun View.gone() = FunctionUtils.gone(this)

@JvmName("visibleView")
fun View.visible() = FunctionUtils.visible(this)

@JvmName("visibleOrGoneView")
fun View.visibleOrGone(visible: Boolean) = FunctionUtils.visibleOrGone(this, visible)

/** Sets the text colour from a colour resource. */
fun TextView.textColor(@ColorRes id: Int) = setTextColor(ContextCompat.getColor(context, id))
