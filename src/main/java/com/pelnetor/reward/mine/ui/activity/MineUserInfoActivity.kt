/*
 * Shows and edits the user's avatar and nickname. The two starting values come from the router
 * extras "args_str" and "args_str1", and loadData puts them on screen. A new avatar is picked from
 * a bottom dialog, either by camera or from the album, each only after a permission request. The
 * picked image comes back in onActivityResult, which resolves it to a file path, compresses the
 * file and passes it to the view model. mCameraUri carries the camera target from takePhoto to
 * onActivityResult. Any emission of responseData posts a BackEvent on the app bus and closes the
 * screen.
 */
package com.pelnetor.reward.mine.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.FileProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.utils.DensityUtils
import com.pelnetor.reward.framework.utils.PermissionsUtils
import com.pelnetor.reward.mine.R
import com.pelnetor.reward.mine.databinding.ActivityMineUserInfoBinding
import com.pelnetor.reward.mine.event.BackEvent
import com.pelnetor.reward.mine.utils.BitmapUtil
import com.pelnetor.reward.mine.vm.MineUserInfoViewModel
import com.taobao.tao.log.TLog
import com.bumptech.glide.request.RequestOptions
import toast.ToastUtil
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.io.File
import java.io.IOException

@Route(path = "/mine/activity/MineUserInfoActivity")
class MineUserInfoActivity : BaseActivity<MineUserInfoViewModel, ActivityMineUserInfoBinding>() {

    @JvmField
    @Autowired(name = "args_str")
    var userAvatar = ""

    @JvmField
    @Autowired(name = "args_str1")
    var userNikeName = ""

    /**
     * The camera result Intent is not read for its Uri, so the target handed to the camera is kept
     * here for the CODE_TAKE_PHOTO branch. It is never cleared, so it keeps the last value set.
     */
    var mCameraUri: Uri? = null

    companion object {
        /**
         * Request codes that tell the two picker results apart in onActivityResult.
         */
        private const val FROM_ALBUM_SUCCEED = 100 //从相册选择
        private const val CODE_TAKE_PHOTO = 101 //拍照
    }

    override fun layoutId(): Int {
        return R.layout.activity_mine_user_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.proxyClick = ProxyClick()
        mDatabind.viewModel = mViewModel

        findViewById<View>(R.id.ivToolbarBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvToolbarTitle).text = "个人信息"
    }

    override fun createObserver() {
        // The emitted value is ignored. Every emission, whichever update caused it, notifies
        // listeners and finishes the activity.
        mViewModel.responseData.observe(this) {
            App.getBus().post(BackEvent())
            finish()
        }
        loadData()
    }

    private fun loadData() {
        // Center-crops first, then rounds the corners with a 6dp radius converted to pixels.
        val option = RequestOptions().transform(CenterCrop(),
            RoundedCorners(DensityUtils.dp2px(6f)))

        Glide.with(this)
            .load(userAvatar)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .apply(option)
            .into(mDatabind.avatarImage)

        mDatabind.userNickEdit.setText(userNikeName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An album result carries the picked Uri in data. A camera result falls back to the Uri
        // saved in takePhoto. Unknown codes give null.
        var uri = when (requestCode) {
            FROM_ALBUM_SUCCEED -> data?.data
            CODE_TAKE_PHOTO -> mCameraUri
            else -> null
        }
        // A cancelled or failed picker returns here, so nothing is uploaded.
        if (uri == null || resultCode != Activity.RESULT_OK) {
            return
        }
        try {
            // A null path drops the selection silently. Any exception while resolving or
            // compressing is only printed.
            val realFilePath = BitmapUtil.getRealPath(uri)
            if (realFilePath != null) {
                val photoFile = File(realFilePath)
                // The target is 400 * 1024 = 409600 bytes. The same File is then passed to
                // updateAvatar, so the upload reads whatever is at that path afterwards.
                BitmapUtil.compressBmpFileToTargetSize(photoFile, (400 * 1024).toLong())
                mViewModel.updateAvatar(photoFile)
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun takeFromAlbum() {
        // The first lambda runs when permission is granted, the second when it is denied.
        PermissionsUtils.requestReadStore(this, { _ ->
            val intent = Intent()
            intent.action = Intent.ACTION_GET_CONTENT
            intent.type = "image/*"
            startActivityForResult(intent, FROM_ALBUM_SUCCEED)
        }, {
            ToastUtil.show("无权限无法使用从相册选择图片功能")
        })
    }

    @SuppressLint("SimpleDateFormat")
    private fun takePhoto() {
        PermissionsUtils.requestCamera(this, { permission ->
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // On API 29 and above, the target Uri comes straight from BitmapUtil. Older versions
            // first create a file.
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                //创建空URI
                mCameraUri = BitmapUtil.createImageUri(this)
            } else {
                //创建File文件
                val cameraSavePath: File? = try {
                    BitmapUtil.createImageFile(this)
                } catch (e: IOException) {
                    e.printStackTrace()
                    TLog.loge("acmeapp", "AcmeApp", "open camera create image file error:$Unit")
                    null
                }
                if (cameraSavePath != null) {
                    mCameraUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //通过FileProvider创建一个content类型的Uri
                        FileProvider.getUriForFile(this, "com.pelnetor.reward.user.fileprovider", cameraSavePath)

                    } else {
                        Uri.fromFile(cameraSavePath)
                    }
                }
            }
            // If no Uri could be made, the camera is not started and the user sees no message.
            if (mCameraUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri)
                // Lets the camera app write the photo into the content Uri.
                intent.addFlags(FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivityForResult(intent, CODE_TAKE_PHOTO)
            }
        }, {
            ToastUtil.show("无权限无法使用拍照选择图片功能")
        })
    }

    /**
     * 选择图片方式
     */
    fun showSelectPhotoDialog() {
        val dialog = Dialog(this, R.style.ActionSheetDialogsStyle)
        // Inflated with a null parent, so the layout's root params are ignored and width is set on
        // the window below.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_mine_take_photo, null)
        dialog.setContentView(view)
        dialog.show()
        val window = dialog.window
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes: WindowManager.LayoutParams = window!!.attributes
        // -1 is MATCH_PARENT, which together with the zero padding stretches the sheet edge to
        // edge.
        attributes.width = -1
        attributes.horizontalMargin = 0F
        window.attributes = attributes
        window.decorView.minimumWidth = resources.displayMetrics.widthPixels // 设置宽度铺满全屏
        view.findViewById<TextView>(R.id.tv_take_photo).setOnClickListener {
            // Only starts the permission request. The picker result arrives later in
            // onActivityResult.
            takePhoto()
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_take_album).setOnClickListener {
            takeFromAlbum()
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
    }

    /**
     * 布局点击事件
     */
    inner class ProxyClick {

        fun onSelectPhoto() {
            showSelectPhotoDialog()
        }

        fun onUpdateUserInfo() {
            val nickName = mDatabind.userNickEdit.text.toString()
            // length counts UTF-16 units, so 15 Chinese characters pass, 16 are rejected and an
            // empty name is sent as is.
            if (nickName.length > 15) {
                ToastUtil.show("请输入正确昵称，最多15个字符")
                return
            }

            mViewModel.updateUserNike(nickName)
        }
    }

}
