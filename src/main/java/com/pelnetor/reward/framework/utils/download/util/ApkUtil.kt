/*
 * Opens the system installer on a downloaded APK by sharing the file as a FileProvider content
 * URI.
 */
package com.pelnetor.reward.framework.utils.download.util

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object ApkUtil {

    /** Hands the downloaded package to the system installer through the app's FileProvider. */
    fun installApk(context: Context, authorities: String, apk: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets a non-activity context start the installer, and the read grant lets it
        // open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(FileProvider.getUriForFile(context, authorities, apk), "application/vnd.android.package-archive")
        context.startActivity(intent)
    }
}
