/*
 * Shows short toasts: every entry point ends in showToast(context, msg), with the methods that
 * take no context passing BaseApplication.context and the Context extension passing its receiver.
 */
package toast

import android.content.Context
import android.widget.Toast
import com.pelnetor.reward.framework.app.BaseApplication

/**
 * Short toasts through the application context (or the one given). Empty messages show nothing.
 */
object ToastUtil {

    fun show(msg: String?) = showToast(BaseApplication.context, msg)

    fun showToast(msg: String?) = showToast(BaseApplication.context, msg)

    fun showToast(context: Context, msg: String?) {
        // A null or empty message returns here before any Toast is made, so nothing shows for it.
        if (msg.isNullOrEmpty()) return
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun showMessage(msg: String?) = showToast(BaseApplication.context, msg)

    fun showHint(msg: String?) = showToast(BaseApplication.context, msg)

    fun toast(msg: String?) = showToast(BaseApplication.context, msg)
}

fun Context.showToast(msg: String?) = ToastUtil.showToast(this, msg)
