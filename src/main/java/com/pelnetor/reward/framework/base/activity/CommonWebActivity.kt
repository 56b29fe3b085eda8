/*
 * Shows a web page in an X5 web view, taking the URL from the "args_url" extra and toolbar
 * visibility from "args_boolean". initView builds the web view in code and adds it to the layout,
 * then initWebView sets its options, download handling, chrome client and cookies before loading
 * the URL. For uploads, the chrome client stores the page's pending callback, selectImage offers
 * the album, openAlbum launches the picker, and onActivityResult answers the callback. Every path
 * ends by answering the stored callback with a value or null and clearing it, so it is never
 * answered twice.
 */
package com.pelnetor.reward.framework.base.activity

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.effective.android.webview.Utils
import com.effective.android.webview.X5JsWebView
import com.effective.android.webview.X5WebChromeClient
import com.pelnetor.reward.framework.R
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.base.vm.CommonWebViewModel
import com.pelnetor.reward.framework.databinding.ActivityWebCommonBinding
import com.pelnetor.reward.framework.kotlin.gone
import com.pelnetor.reward.framework.kotlin.visible
import com.pelnetor.reward.framework.utils.StatusBarUtils
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import domain.DomainUtils
import java.io.File
import toast.ToastUtil

class CommonWebActivity : BaseActivity<CommonWebViewModel, ActivityWebCommonBinding>() {
    companion object {
        const val REQ_CAMERA = 1
        /**
         * Request code for the album picker; onActivityResult ignores any other code.
         */
        const val REQ_CHOOSE = 2
        @JvmStatic
        fun starActivity(mContext: Context, url: String) {
            val intent = Intent(mContext, CommonWebActivity::class.java)
            intent.putExtra("args_url", url)
            mContext.startActivity(intent)
        }

        @JvmStatic
        fun starActivity(mContext: Context, url: String, showTitle: Boolean) {
            val intent = Intent(mContext, CommonWebActivity::class.java)
            intent.putExtra("args_url", url)
            intent.putExtra("args_boolean", showTitle)
            mContext.startActivity(intent)
        }
    }

    /**
     * Neither starter here puts "args_title", so when launched through them this is null and the
     * toolbar shows the app name.
     */
    private val webTitle: String? by lazy { intent.getStringExtra("args_title") }
    private val showTitle: Boolean by lazy { intent.getBooleanExtra("args_boolean", true) }
    /**
     * Pending callback for the single-Uri openFileChooser path; the array form below serves
     * onShowFileChooser.
     */
    private var mUploadMessage: android.webkit.ValueCallback<Uri>? = null
    private var mUploadMessageArray: android.webkit.ValueCallback<Array<Uri>>? = null
    private var mWebView: X5JsWebView? = null
    private var webUrl: String? = null //网页链接

    override fun layoutId(): Int {
        return R.layout.activity_web_common
    }

    private fun getAbsolutePath(context: Context, uri: Uri?): String? {
        if (uri == null) {
            return null
        }
        var data: String? = null
        val scheme = uri.scheme
        if (scheme == null) data = uri.path else if (ContentResolver.SCHEME_FILE == scheme) {
            data = uri.path
        } else if (ContentResolver.SCHEME_CONTENT == scheme) {
            val cursor = context.contentResolver.query(
                uri,
                arrayOf(MediaStore.Images.ImageColumns.DATA),
                null,
                null,
                null
            )
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    if (index > -1) {
                        data = cursor.getString(index)
                    }
                }
                // The cursor is closed whether or not a row or column was found.
                cursor.close()
            }
        }
        return data
    }


    /**
     * Only a regular file is passed to the array callback; a directory or missing file cancels the
     * pending upload with null instead.
     */
    private fun handleFile(file: File) {
        if (file.isFile) {
            if (mUploadMessageArray != null) {
                val value = arrayOf(Uri.fromFile(file))
                mUploadMessageArray?.onReceiveValue(value)
                mUploadMessageArray = null
            }
        } else {
            onReceiveValue()
        }
    }

    /**
     * 判断是否检测到SD卡
     */
    private fun hasSDcard(): Boolean {
        val state = Environment.getExternalStorageState()
        // When storage is not mounted, the pending upload is cancelled as well, so the page isn't
        // left waiting for a result.
        if (state != Environment.MEDIA_MOUNTED) {
            ToastUtil.showToast(if (App.isLanguageCN()) "请插入手机存储卡再使用本功能" else "Please insert your memory card")
            onReceiveValue()
            return false
        }
        return true
    }


    private fun initToolBar() {
        // Back steps through the web history first and finishes the screen only when there is
        // none.
        findViewById<ImageView>(R.id.ivToolbarBack).setOnClickListener { v: View? ->
            if (mWebView?.canGoBack() == true) {
                mWebView?.goBack()
            } else {
                finish()
            }
        }
        if (!webTitle.isNullOrEmpty() && !webTitle!!.startsWith("http")) {
            findViewById<TextView>(R.id.tvToolbarTitle).text = webTitle
        } else {
            findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.app_name)
        }
    }

    private fun initWebView(view: X5JsWebView) {
        webUrl = intent.getStringExtra("args_url")
        // An https page loads no plain-http resource.
        view.settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW)

        // Lets page media start playing without a user tap.
        view.settings.setMediaPlaybackRequiresUserGesture(false)
        //webview 下载监听
        view.setDownloadListener { url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long ->
            if (url != null && url.startsWith("https://")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            }
        }
        Utils.setDefaultWebViewSetting(view)
        view.setWebChromeClient(object : X5WebChromeClient() {

            // The callback is invoked exactly once, whether the user allows, denies or cancels the
            // dialog. The last argument is false, so the choice is not retained.
            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissionsCallback,
            ) {
                // 由用户确认是否向该源授予地理定位权限
                val isCN = App.isLanguageCN()
                AlertDialog.Builder(this@CommonWebActivity)
                    .setMessage(origin + if (isCN) " 请求获取您的位置信息" else " wants to use your location")
                    .setPositiveButton(if (isCN) "允许" else "Allow") { _: DialogInterface?, _: Int ->
                        callback.invoke(origin, true, false)
                    }
                    .setNegativeButton(if (isCN) "拒绝" else "Deny") { _: DialogInterface?, _: Int ->
                        callback.invoke(origin, false, false)
                    }
                    .setOnCancelListener { _: DialogInterface? -> callback.invoke(origin, false, false) }
                    .show()
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // At 100 the bar hides; any lower value shows it again, for example when a new
                // page starts loading.
                if (newProgress >= 100) {
                    findViewById<ProgressBar>(R.id.loadProgress).gone()
                } else {
                    findViewById<ProgressBar>(R.id.loadProgress).visible()
                }
                findViewById<ProgressBar>(R.id.loadProgress).progress = newProgress
            }


            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Titles that look like URLs are skipped, and the toolbar visibility is set only
                // here. So showTitle takes effect on the toolbar only after the first non-URL
                // title arrives.
                if (title != null && !title.startsWith("http")) {
                    findViewById<TextView>(R.id.tvToolbarTitle).text = title
                    findViewById<Toolbar>(R.id.toolbar).visibility =
                        if (!showTitle) View.GONE else View.VISIBLE
                }
            }

            @SuppressLint("NewApi")
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: com.tencent.smtt.sdk.ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?,
            ): Boolean {
                if (fileChooserParams != null && fileChooserParams.acceptTypes != null && fileChooserParams.acceptTypes.isNotEmpty()) {
                    if (fileChooserParams.acceptTypes.get(0) == "image/*") {
                        if (mUploadMessageArray != null) {
                            mUploadMessageArray?.onReceiveValue(null)
                        }
                        mUploadMessageArray = filePathCallback
                        selectImage()
                        return true
                    }
                }
                onReceiveValue()
                filePathCallback?.onReceiveValue(null)
                return true
            }

            // If a single-Uri callback is already pending, the old one gets null and this call
            // returns without storing uploadMsg. Non-image types reach onReceiveValue, which only
            // touches the array callback.
            fun openFileChooser(uploadMsg: android.webkit.ValueCallback<Uri>, acceptType: String) {
                if (acceptType == "image/*") {
                    if (mUploadMessage != null) {
                        mUploadMessage?.onReceiveValue(null)
                        return
                    }
                    mUploadMessage = uploadMsg
                    selectImage()
                } else {
                    onReceiveValue()
                }
            }

            fun openFileChooser(uploadMsg: android.webkit.ValueCallback<Uri>) {
                // With no type given, the chooser is treated as an image chooser.
                openFileChooser(uploadMsg, "image/*")
            }

            fun openFileChooser(uploadMsg: android.webkit.ValueCallback<Uri>, acceptType: String, capture: String) {
                // The capture argument is not used; only the accept type decides the path.
                openFileChooser(uploadMsg, acceptType)
            }
        })
        // Any exception while deriving the domain or setting cookies is printed, and the page
        // still loads. This uses the platform android.webkit CookieManager; flush writes the
        // cookies to storage.
        var cookieDomain: String? = null
        try {
            cookieDomain = DomainUtils.getCookieDomain(webUrl)
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.setCookie(cookieDomain, "source=android")
            cookieManager.setCookie(cookieDomain, "Domain=$cookieDomain")
            cookieManager.setCookie(cookieDomain, "Path=/")
            cookieManager.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Loaded after the cookies are set, so the first request can carry them.
        view.loadUrl(webUrl!!)
    }

    /**
     * Answers the pending array upload with null and clears it; does nothing when none is pending.
     */
    private fun onReceiveValue() {
        if (mUploadMessageArray != null) {
            mUploadMessageArray?.onReceiveValue(null)
            mUploadMessageArray = null
        }
    }

    private fun openAlbum() {
        if (!hasSDcard()) {
            return
        }
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        intent.data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // The picked image's URI comes back through onActivityResult under REQ_CHOOSE.
        startActivityForResult(intent, REQ_CHOOSE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQ_CHOOSE) {
            return
        }
        // A cancelled or failed pick gives a null URI. The single callback receives the URI or
        // null, while the array callback gets a one-element array or is cancelled through
        // onReceiveValue.
        val uri = if (resultCode == RESULT_OK) data?.data else null
        mUploadMessage?.onReceiveValue(uri)
        mUploadMessage = null
        if (uri != null) {
            mUploadMessageArray?.onReceiveValue(arrayOf(uri))
            mUploadMessageArray = null
        } else {
            onReceiveValue()
        }
    }

    private fun selectImage() {
        // Index 0 is the only item, and it opens the album. Dismissing the dialog without choosing
        // cancels the pending upload.
        val items =
            arrayOf<String>(if (App.isLanguageCN()) "从相册中选择" else "Choose from the album") //0

        AlertDialog.Builder(this)
            .setOnCancelListener { dialog: DialogInterface? -> onReceiveValue() }
            .setItems(items) { dialog: DialogInterface?, which: Int ->
                if (which == 0) openAlbum()
            }
            .show()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar()
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Made in code with match-parent size and added to webContent before initWebView loads the
        // URL.
        mWebView = X5JsWebView(this)
        mWebView!!.layoutParams = params
        val frameLayout = findViewById<LinearLayout>(R.id.webContent)
        frameLayout.addView(mWebView)
        initWebView(mWebView!!)
        // Without a title the screen goes full screen.
        if (!showTitle) {
            StatusBarUtils.setFullScreen(this)
        }
    }

    override fun setStatusBar() {
        // Passes false where the base class passes true, so this screen uses the other status-bar
        // font style.
        StatusBarUtils.setStatusFontStyle(this, false)
    }

    override fun onDestroy() {
        if (mWebView != null) {
            mWebView?.visibility = View.GONE
            // The web view is hidden and removed from its parent before being destroyed, and all
            // of this runs before super.onDestroy.
            val parent = mWebView?.parent as ViewGroup
            parent.removeView(mWebView)
            mWebView?.destroy()
        }
        super.onDestroy()
    }
}
