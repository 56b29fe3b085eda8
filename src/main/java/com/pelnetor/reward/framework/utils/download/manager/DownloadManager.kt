/*
 * Holds one app update offer and opens UpdateDialogActivity for it. The offer is set up through
 * Builder's chained setters, and build() stores the finished object in the companion's single
 * slot, so getInstance() returns the most recently built offer. download() starts the dialog with
 * an intent that carries no extras, so the offer is never passed in that intent.
 */
package com.pelnetor.reward.framework.utils.download.manager

import android.app.Activity
import android.content.Intent
import com.king.app.updater.http.IHttpManager
import com.pelnetor.reward.framework.utils.download.activity.UpdateDialogActivity

/**
 * 版本更新: holds one update offer (built by Builder) for UpdateDialogActivity, which download() opens.
 */
class DownloadManager private constructor(builder: Builder) {

    /**
     * The activity is kept only so that download() has a context to start the dialog from.
     */
    private val activity: Activity = builder.activity
    val httpManager: IHttpManager? = builder.httpManager
    val apkUrl: String = builder.apkUrl
    val apkName: String = builder.apkName
    val apkVersionCode: Int = builder.apkVersionCode
    val apkVersionName: String = builder.apkVersionName
    val apkDescription: String? = builder.apkDescription
    val forcedUpgrade: Boolean = builder.forcedUpgrade
    val jumpInstallPage: Boolean = builder.jumpInstallPage

    /** Told which button the user pressed: 0 download / install, 1 cancel. */
    var onButtonClickListener: OnButtonClickListener? = null

    /**
     * A plain explicit intent with no data and no flags, started from the stored activity.
     */
    fun download() {
        activity.startActivity(Intent(activity, UpdateDialogActivity::class.java))
    }

    interface OnButtonClickListener {
        fun onButtonClick(id: Int)
    }

    /**
     * Builder defaults are empty strings, version code 0, no description, not forced and
     * jumpInstallPage true; each setter returns this builder so calls chain.
     */
    class Builder(internal val activity: Activity) {
        internal var httpManager: IHttpManager? = null
        internal var apkUrl = ""
        internal var apkName = ""
        internal var apkVersionCode = 0
        internal var apkVersionName = ""
        internal var apkDescription: String? = null
        internal var forcedUpgrade = false
        internal var jumpInstallPage = true

        fun httpManager(httpManager: IHttpManager) = apply { this.httpManager = httpManager }
        fun apkUrl(apkUrl: String) = apply { this.apkUrl = apkUrl }
        fun apkName(apkName: String) = apply { this.apkName = apkName }
        fun apkVersionCode(apkVersionCode: Int) = apply { this.apkVersionCode = apkVersionCode }
        fun apkVersionName(apkVersionName: String) = apply { this.apkVersionName = apkVersionName }
        fun apkDescription(apkDescription: String?) = apply { this.apkDescription = apkDescription }
        fun forcedUpgrade(forcedUpgrade: Boolean) = apply { this.forcedUpgrade = forcedUpgrade }
        fun jumpInstallPage(jumpInstallPage: Boolean) = apply { this.jumpInstallPage = jumpInstallPage }

        /** The new offer replaces the one getInstance() hands out. */
        fun build() = DownloadManager(this).also { instance = it }
    }

    /**
     * There is one slot for the whole process, and it is null until the first build(). A later
     * build() replaces the earlier offer.
     */
    companion object {
        private var instance: DownloadManager? = null

        fun getInstance(): DownloadManager? = instance
    }
}
