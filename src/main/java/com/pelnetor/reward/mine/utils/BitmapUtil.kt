package com.pelnetor.reward.mine.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.pelnetor.reward.framework.app.BaseApplication
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 头像图片的读写: 取真实路径, 压缩, 拍照的目标 Uri/文件, 保存到相册
 */
object BitmapUtil {

    /** A file Uri's path; a content Uri's DATA column, or else a copy of its stream in the cache. */
    fun getRealPath(uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val resolver = BaseApplication.context.contentResolver
        try {
            resolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)?.use {
                val index = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                if (it.moveToFirst() && index > -1 && it.getString(index) != null) return it.getString(index)
            }
        } catch (e: Exception) {
            // providers such as FileProvider have no DATA column
        }
        val input = resolver.openInputStream(uri) ?: return null
        val copy = File(BaseApplication.context.cacheDir, "pick_" + System.currentTimeMillis() + ".jpg")
        input.use { i -> copy.outputStream().use { i.copyTo(it) } }
        return copy.path
    }

    /** Re-encodes the image as JPEG in place, lowering the quality until it holds targetSize bytes. */
    fun compressBmpFileToTargetSize(file: File, targetSize: Long) {
        if (file.length() <= targetSize) return
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return
        val out = ByteArrayOutputStream()
        var quality = 100
        do {
            out.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            quality -= 10
        } while (out.size() > targetSize && quality > 0)
        file.writeBytes(out.toByteArray())
    }

    /** An empty picture entry in the media store for the camera to write into (API 29+). */
    fun createImageUri(context: Context): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, imageName())
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val table = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.INTERNAL_CONTENT_URI
        return context.contentResolver.insert(table, values)
    }

    /** A new empty file in the app's pictures directory for the camera to write into. */
    @Throws(IOException::class)
    fun createImageFile(context: Context): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        if (!dir.exists() && !dir.mkdirs()) throw IOException("cannot create $dir")
        return File(dir, imageName()).apply { createNewFile() }
    }

    /** Saves the bitmap to the system gallery under the given title. */
    fun putBitmapToMedia(context: Context, name: String, bitmap: Bitmap) {
        MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, name, null)
    }

    private fun imageName() = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + ".jpg"
}
