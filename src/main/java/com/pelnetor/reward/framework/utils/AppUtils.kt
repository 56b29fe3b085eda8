/*
 * Gathers device and app facts: a device identifier, the model, the version code and name, the
 * current locale, the SIM carrier and a tablet check. getDeviceId tries its sources in a fixed
 * order and returns the first non-empty one. The order is the telephony ID (non-tablets with
 * phone-state permission), then getUniqueID, then the Android ID, then BaseApplication.OAID.
 * getLocale reads BaseApplication.context instead of taking a Context, unlike the other methods.
 */
package com.pelnetor.reward.framework.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.pelnetor.reward.framework.app.BaseApplication
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.UUID

object AppUtils {
    /**
     * getDeviceId returns this only when every source came back empty, so callers always get a
     * non-empty string.
     */
    private const val EMPTY_IMEI = "WE_HAVE_TRIED_BUT_WE_FAILED"
    private const val UUID_File = "unique.txt"
    private val UUID_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath
    private const val TAG = "AppUtils"

    @JvmStatic
    fun getDeviceId(mContext : Context):String{
        var deviceId = ""

        // Any exception from the telephony lookup is swallowed, so a failure just falls through to
        // the next source with deviceId still empty.
        try {
            val tm = mContext
                    .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
            {
                // Tablets, as judged by isPad, skip the telephony ID entirely and go on to the
                // later sources.
                if(!isPad(mContext))
                    if (tm.deviceId != null)
                        deviceId = tm.deviceId
            }
        }catch (e: Exception) {
        }


        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId
        }

        deviceId = getUniqueID(mContext)
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId
        }

        //如果都取不到 USE YOUR ANDROID ID
        deviceId = Settings.Secure.getString(mContext.applicationContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        // The elvis above turns a null Android ID into an empty string, so this one check covers
        // both the null and the empty case.
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId
        }
        // OAID is consulted only after the Android ID, and an empty OAID falls through to
        // EMPTY_IMEI.
        if(BaseApplication.OAID.isNotEmpty()) {
            return BaseApplication.OAID
        }

        //如果真的都取不到, WE_HAVE_TRIED_BUT_WE_FAILED
        return EMPTY_IMEI


    }

    @JvmStatic
    fun getDeviceModel():String= Build.MODEL ?: ""
     /**
     * 得到应用的版本号
     */
    @JvmStatic
    fun getVersionCode( context:Context): Long {
        // Stays 0 when the package lookup throws NameNotFoundException, so callers see 0 rather
        // than an exception.
        var versionCode: Long =0

        // 获取包管理器
        val pm = context.applicationContext.packageManager
        // 获取包信息
        try {
            // From API 28 (P), longVersionCode also carries versionCodeMajor in its upper 32 bits.
            // Older releases only have the int versionCode, which is widened to Long here.
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                pm.getPackageInfo(context.applicationContext.packageName, 0).longVersionCode
            } else {
                pm.getPackageInfo(context.applicationContext.packageName, 0).versionCode.toLong()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }


    /**
     * 得到应用的版本名字
     */
    @JvmStatic
    fun getVersionName( context:Context):String {
    // Stays empty when the package lookup throws NameNotFoundException.
    var versionName = ""

    // 包管理的对象
    val pm:PackageManager = context.applicationContext.packageManager
    // 获取包的信息
    try {
        val info: PackageInfo = pm.getPackageInfo(context.applicationContext.packageName,0)
        versionName = info.versionName

    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return versionName
}


    private fun createUniqueID(context: Context):String{

        val uniqueID = UUID.randomUUID().toString()
        val filePath = UUID_DIR + File.separator + context.applicationContext.packageName
        val dir = File(filePath)
        if (!dir.exists()) dir.mkdir()
        val file = File(dir, UUID_File)
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            fos.write(uniqueID.toByteArray())
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (fos != null) {
                try {
                    fos.flush()
                    fos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
        return uniqueID
    }


  @JvmStatic
  fun getUniqueID(context:Context):String{
    val uniqueID = ""
        return uniqueID
}

    private fun readUniqueFile(context:Context):String? {

    val filePath = UUID_DIR + File.separator + context.applicationContext.packageName
    val uniqueID: String?
    val dir = File(filePath)
    val file = File(dir, UUID_File)
    if (!file.exists()) return null

    var stream: FileInputStream? = null
    try {
        stream = FileInputStream(file)
        val bts = ByteArray(file.length().toInt())
        stream.read(bts)
        uniqueID = String(bts)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        return null
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    } finally {
        try {
            stream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    return uniqueID
}

    fun getLocale():Locale{
        // From API 24 (N) the configuration holds a LocaleList, and index 0 is the user's
        // top-priority locale. Earlier releases expose only the single deprecated locale field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            BaseApplication.context.resources.configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            BaseApplication.context.resources.configuration.locale
        }
    }

    /**
     * Each constant carries a display label in des. OTHER_OPERATOR is the catch-all for any code
     * not listed in getSimOperator.
     */
    enum class OperatorEnum(val des:String){
        CUCC("中国联通"),
        CMCC("中国移动"),
        CTCC("中国电信"),
        OTHER_OPERATOR("其他运营商")
    }

    fun getSimOperator(context: Context):OperatorEnum{
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val imsi = telephonyManager.simOperator
        // The SIM's operator code string is matched against fixed lists. Any unlisted value,
        // including the empty string returned when no SIM is ready, maps to OTHER_OPERATOR.
        return when (imsi) {
            "46000", "46002", "46004", "46007" -> OperatorEnum.CMCC
            "46001", "46006", "46009" -> OperatorEnum.CUCC
            "46003", "46005", "46011" -> OperatorEnum.CTCC
            else -> OperatorEnum.OTHER_OPERATOR
        }
    }

    fun isPad(context: Context):Boolean{
        // Masking screenLayout leaves only the size class. LARGE (3) and XLARGE (4) pass the >=
        // test, while NORMAL (2) or SMALL (1) return false, so a typical phone is not treated as a
        // pad.
        return (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }
}
