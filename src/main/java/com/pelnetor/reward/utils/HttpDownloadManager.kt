/*
 * Fetches an update package for the app updater and writes it to the given path. download starts a
 * coroutine in a new main-thread scope, which it stores so that cancel can stop it. The body is
 * copied in 8192-byte chunks on the IO dispatcher. Each call replaces the stored scope, so cancel
 * reaches only the latest download.
 */
package com.pelnetor.reward.utils

import com.king.app.updater.http.IHttpManager
import com.pelnetor.reward.api.ApiVersion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Downloads the update package through the app's own network stack (VersionService.downloadFile);
 * progress and the result reach the callback on the main thread.
 */
class HttpDownloadManager : IHttpManager {

    private var scope: CoroutineScope? = null

    override fun download(url: String, path: String, requestProperty: Map<String, String>?, callback: IHttpManager.DownloadCallback) {
        val scope = CoroutineScope(Dispatchers.Main + Job()).also { scope = it }
        scope.launch {
            callback.onStart(url)
            try {
                val body = ApiVersion.getApiService().downloadFile(url)
                val total = body.contentLength()
                val file = File(path)
                withContext(Dispatchers.IO) {
                    file.parentFile?.mkdirs()
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var done = 0L
                            while (true) {
                                // A blocking read is not interrupted by cancel. The cancellation
                                // is seen at the next withContext switch, which throws
                                // CancellationException.
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                // done is a running total, so a 20,000-byte body read in full
                                // 8192-byte chunks reports 8192, 16384 and then 20000.
                                withContext(Dispatchers.Main) { callback.onProgress(done, total) }
                            }
                        }
                    }
                }
                callback.onFinish(file)
            } catch (e: kotlinx.coroutines.CancellationException) {
                callback.onCancel()
            } catch (e: Exception) {
                callback.onError(e)
            }
        }
    }

    override fun cancel() {
        scope?.cancel()
    }
}
