package com.pelnetor.reward.framework.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Connectivity check for the offline cache and the retry button.
 */
object NetworkUtils {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
