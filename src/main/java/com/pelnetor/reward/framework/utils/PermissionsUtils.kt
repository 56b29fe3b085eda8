/*
 * Asks for the camera or storage-read permission behind an explanation dialog. If the permission
 * is already granted, yes(true) runs at once. Otherwise a SimpleDialog is shown in the activity
 * found from the context, and only its button starts FunctionUtils.requestPermission with the same
 * yes and no callbacks.
 */
package com.pelnetor.reward.framework.utils

import android.Manifest
import android.content.Context
import android.view.Gravity
import com.pelnetor.reward.framework.kotlin.FunctionUtils
import com.pelnetor.reward.framework.widget.dialog.SimpleDialog
import com.hjq.permissions.XXPermissions

object PermissionsUtils {
    fun requestCamera(context: Context, yes: (Boolean) -> Unit, no: (Boolean) -> Unit) {
        if (XXPermissions.isGranted(context, Manifest.permission.CAMERA)) {
            yes.invoke(true)
        } else {
            // If the context yields no activity, nothing is shown or requested and neither
            // callback runs.
            FunctionUtils.getCompatActivityFromContext(context)?.let { activity ->
                val dialog = SimpleDialog()
                dialog.setTitle("权限说明")
                dialog.setMessage("app需要获取您的相机拍照权限来实现拍照更换头像的功能")
                dialog.setPositiveButtonContent("我知道了")
                dialog.setGravity(Gravity.CENTER_VERTICAL)
                dialog.setPositiveButtonListener {
                    // The request is started from this listener alone, after the dialog is
                    // dismissed.
                    dialog.dismiss()
                    FunctionUtils.requestPermission(context, arrayOf(Manifest.permission.CAMERA), yes, no)
                }
                dialog.show(activity.supportFragmentManager, "1")
            }
        }
    }


    /**
     * Same flow as requestCamera, for READ_EXTERNAL_STORAGE with its own message.
     */
    fun requestReadStore(context: Context, yes: (Boolean) -> Unit, no: (Boolean) -> Unit) {
        if (XXPermissions.isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            yes.invoke(true)
        } else {
            FunctionUtils.getCompatActivityFromContext(context)?.let { activity ->
                val dialog = SimpleDialog()
                dialog.setTitle("权限说明")
                dialog.setMessage("app需要获取您的内存读取权限来实现从相册中选取图片更换头像的功能")
                dialog.setPositiveButtonContent("我知道了")
                dialog.setGravity(Gravity.CENTER_VERTICAL)
                dialog.setPositiveButtonListener {
                    dialog.dismiss()
                    FunctionUtils.requestPermission(context, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), yes, no)
                }
                // Both methods show their dialog under the tag "1".
                dialog.show(activity.supportFragmentManager, "1")
            }
        }
    }

}
