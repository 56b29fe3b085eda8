/*
 * Shows the app update prompt as a centered, dialog-styled activity driven by the DownloadManager
 * instance, which supplies the version name, description, forced flag, APK URL and button
 * listener. Tapping the right button asks for storage and phone-state permissions. It then either
 * installs an already downloaded APK or starts an AppUpdater download, with this activity as its
 * UpdateCallback. The callbacks switch the layout between the button area and the progress bar,
 * and onFinish keeps the file in apk so the next tap installs it. While forcedUpgrade is set,
 * outside touches, back and the left button cannot close the screen.
 */
package com.pelnetor.reward.framework.utils.download.activity

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelnetor.reward.framework.R
import com.pelnetor.reward.framework.utils.DensityUtils
import com.pelnetor.reward.framework.utils.download.manager.DownloadManager
import com.pelnetor.reward.framework.utils.download.util.ApkUtil
import com.pelnetor.reward.framework.utils.download.util.Constant
import com.pelnetor.reward.framework.widget.progress.InnerProgressBar
import com.pelnetor.reward.framework.widget.progress.SolidColorProgress
import com.king.app.updater.UpdateConfig
import com.taobao.tao.log.TLog
import com.hjq.permissions.XXPermissions
import com.king.app.updater.AppUpdater
import com.king.app.updater.callback.UpdateCallback
import java.io.File
import text.CharBuilder

/**
 * app更新弹窗界面
 */
class UpdateDialogActivity : AppCompatActivity(), View.OnClickListener, UpdateCallback {

    /**
     * Null when DownloadManager.getInstance() returns null. In that case init stops early, and
     * each later use checks for null.
     */
    private var manager: DownloadManager? = null
    /**
     * Set only by onFinish. While it is null, the right button starts a download; once set, that
     * button installs this file instead.
     */
    private var apk: File? = null
    lateinit var mDatabind : ViewDataBinding

    /**
     * Window sizing and view setup run only when a manager exists, since the views are filled from
     * it.
     */
    private fun init() {
        manager = DownloadManager.getInstance()
        if (manager == null) {
            TLog.loge(
                "rewardapp",
                TAG,
                "An exception occurred by DownloadManager=null,please check your code!"
            )
            return
        }
        setWindowSize()
        initView(manager!!)
    }

    private fun initView(manager: DownloadManager) {
        //设置点击外部区域是否消失dialog
        setFinishOnTouchOutside(!manager.forcedUpgrade)

        //初始化Progress
        findViewById<InnerProgressBar>(R.id.progressBar).visibility = View.GONE
        // The bar starts hidden at zero. onStart shows it, and onProgress sets progressNum as a
        // percentage.
        findViewById<InnerProgressBar>(R.id.progressBar).apply {
            backgroundRx = 33f
            backgroundRy = 33f
            progressRx = 33f
            progressRy = 33f
            progress = SolidColorProgress(
                this@UpdateDialogActivity,
                ContextCompat.getColor(this@UpdateDialogActivity, R.color.color_FF608E)
            )
            progressNum = 0
        }


        //初始化两个按钮
        val leftButton = findViewById<Button>(R.id.bt_left)
        val rightButton = findViewById<Button>(R.id.bt_right)
        leftButton.setOnClickListener(this)
        rightButton.setOnClickListener(this)

        //强制更新情况下，不显示左侧按钮
        if (manager.forcedUpgrade) {
            leftButton.visibility = View.GONE
        }

        // 设置版本号
        if (manager.apkVersionName.isNotEmpty()) {
            // An apkVersionName of "2.1.0" is shown as "V2.1.0". An empty name leaves the layout's
            // own text.
            val versionStringBuilder = CharBuilder.builderOf('V')
            versionStringBuilder.append(manager.apkVersionName)
            val versionString = versionStringBuilder.toString()
            findViewById<TextView>(R.id.tv_version_code).text = versionString
        }

        // 设置更新描述
        findViewById<TextView>(R.id.tv_content).text = manager.apkDescription
    }

    /**
     * 设置Window的大小
     */
    private fun setWindowSize() {
        window?.setGravity(Gravity.CENTER)
        // The width is 80% of the screen, so 1080 px gives 864 px. The decor view gets 24 dp of
        // side padding and a transparent background, so only the layout's own shape shows.
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.width = (DensityUtils.getScreenWidth() * 0.8).toInt()
        lp.horizontalMargin = 0F
        window.attributes = lp

        window?.decorView?.setPadding(DensityUtils.dp2px(24F), 0, DensityUtils.dp2px(24F), 0)

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun finish() {
        super.finish()
        // Passing 0, 0 drops the exit animation, matching onCreate, which drops the enter
        // animation.
        overridePendingTransition(0, 0)
    }

    /**
     * When the update is forced, back does nothing. Otherwise the screen closes and the listener
     * receives 1, the same code the left button sends.
     */
    override fun onBackPressed() {
        if (manager != null && manager!!.forcedUpgrade) {
            return
        }
        super.onBackPressed()
        if (manager != null) {
            if (manager!!.onButtonClickListener != null) {
                manager!!.onButtonClickListener!!.onButtonClick(1)
            }
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Under forcedUpgrade this button is hidden, and the check keeps finish from running as
        // well. The listener still receives 1 whenever a manager exists.
        if (id == R.id.bt_left) {
            if (manager != null && !manager!!.forcedUpgrade) {
                finish()
            }
            if (manager != null) {
                if (manager!!.onButtonClickListener != null) {
                    manager!!.onButtonClickListener!!.onButtonClick(1)
                }
            }
        } else if (id == R.id.bt_right) {
            val permissionRequester = XXPermissions.with(this)
            permissionRequester.permission(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE
                )
            )
            // The result goes to onPermissionsGranted, which chooses between installing and
            // downloading.
            permissionRequester.request { permissions, allGranted ->
                onPermissionsGranted(this, permissions, allGranted)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        mDatabind = DataBindingUtil.setContentView(this, R.layout.dialog_download)
        mDatabind.lifecycleOwner = this
        init()
    }

    /**
     * Hides the buttons and shows the progress bar and info text once the download begins.
     */
    override fun onStart(url: String?) {
        findViewById<InnerProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_download_info).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_before_download).visibility = View.GONE
    }

    override fun onDownloading(isChecked: Boolean) {
    }

    override fun onCancel() {
    }

    override fun onError(e: Exception?) {
        e?.printStackTrace()
        // runOnUiThread keeps the view changes on the UI thread whichever thread reports the
        // error. The buttons come back so the user can retry.
        runOnUiThread {
            resetToBeforeDownload(this)
        }
    }

    override fun onProgress(
        progress: Long,
        total: Long,
        isChange: Boolean
    ) {
        // A total of -1 means the size is unknown, so the bar is hidden; otherwise 512 of 2048
        // bytes gives 25.
        if (total != -1L) {
            findViewById<InnerProgressBar>(R.id.progressBar).progressNum =
                (progress.toDouble() / total * 100F).toInt()
        } else {
            findViewById<InnerProgressBar>(R.id.progressBar).visibility =
                View.GONE
        }
    }

    /**
     * Shows the buttons again, with the right one now labelled for installing the stored file.
     */
    override fun onFinish(file: File?) {
        apk = file
        findViewById<InnerProgressBar>(R.id.progressBar).visibility = View.GONE
        findViewById<TextView>(R.id.tv_download_info).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_before_download).visibility = View.VISIBLE
        findViewById<Button>(R.id.bt_right).text="点击安装"
    }


    companion object {
        private const val TAG = "UpdateDialogActivity"

        /**
         * 下载失败后恢复到下载之前的界面
         */
        private fun resetToBeforeDownload(activity: UpdateDialogActivity) {
            // Called only from onError, this undoes the three visibility changes made in onStart.
            activity.findViewById<InnerProgressBar>(R.id.progressBar).visibility = View.GONE
            // 下载进度信息不显示
            activity.findViewById<TextView>(R.id.tv_download_info).visibility =
                View.GONE
            // 下载前的布局显示
            activity.findViewById<LinearLayout>(R.id.ll_before_download).visibility =
                View.VISIBLE
        }

        private fun onPermissionsGranted(
            activity: UpdateDialogActivity,
            allPermissions: List<String>?,
            allGranted: Boolean
        ) {
            // An existing apk takes priority: it is installed using Constant.AUTHORITIES, or an
            // empty string when that is null.
            if (activity.apk != null) {
                ApkUtil.installApk(activity, Constant.AUTHORITIES ?: "", activity.apk!!)
            } else {
                // The listener receives 0 when the user chooses to update, and 1 from the cancel
                // paths.
                activity.manager?.onButtonClickListener?.onButtonClick(0)

                val updateConfig = UpdateConfig()
                updateConfig.url = activity.manager?.apkUrl ?: ""
                // isInstallApk falls back to true when there is no manager, and a null manager or
                // apkUrl gives an empty URL.
                updateConfig.isInstallApk = activity.manager?.jumpInstallPage ?: true
                val updater = AppUpdater(
                    activity, updateConfig
                )
                // Registering this activity lets its callbacks drive the layout. A custom HTTP
                // manager is set only when the manager provides one, and it must be set before
                // start() begins the download.
                updater.setUpdateCallback(activity)
                activity.manager?.httpManager?.let { updater.setHttpManager(it) }
                updater.start()
            }
        }
    }
}
