/*
 * Reports user events and looks up the ad channel, sending the device OAID with each request to
 * ApiAdvertise's service on the IO dispatcher. Each request path starts from getOaid, which emits
 * the cached BaseApplication.OAID or fetches it through UMConfigure and caches it. A successful
 * channel lookup stores its data in BaseApplication.AD_CHANNEL. Coroutines launched here run in
 * this object's scope on the main dispatcher, so cancel stops all of them, and launches made after
 * that never run because the job is not replaced.
 */
package com.pelnetor.reward.advertise.channel

import com.pelnetor.reward.advertise.api.ApiAdvertise
import com.pelnetor.reward.framework.api.entity.CommonResponse
import com.pelnetor.reward.framework.app.BaseApplication
import com.taobao.tao.log.TLog
import com.umeng.commonsdk.UMConfigure
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.pelnetor.reward.framework.constant.StatusCode

class SoulAdvertise() : IAdvertise, CoroutineScope {

    companion object {
        val TAG = SoulAdvertise::class.simpleName
        const val IS_ACTIVATE = "activate"
        const val IS_REGISTER = "register"
    }

    /**
     * Parent of every coroutine started by launch in this class; cancel() cancels it.
     */
    private val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    /**
     * Writes the OAID into the caller's map under "oaid", so the map passed in is changed. Request
     * failures are caught and logged rather than thrown.
     */
    private fun behaviorPush(map: MutableMap<String, Any>) {
        launch {
            getOaid()
                .map {
                    map["oaid"] = it // 设置 oaid
                    ApiAdvertise.apiService.behaviorPush(map)
                }
                .flowOn(Dispatchers.IO)
                .catch {
                    TLog.loge("pelnetor", TAG, "report error: ${it.message}")
                }.collect {
                    TLog.loge("pelnetor", TAG, it.message)
                }
        }
    }

    private fun getOaid(): Flow<String> {
        // Nothing closes this channel, so the flow never completes by itself. awaitClose keeps it
        // open until the collector is cancelled.
        return callbackFlow {
            if (BaseApplication.OAID.isNotEmpty()) {
                trySend(BaseApplication.OAID)
            } else {
                UMConfigure.getOaid(BaseApplication.instance) {
                    // A null OAID sends nothing, so no request is made downstream.
                    if (it != null) {
                        BaseApplication.OAID = it
                        trySend(BaseApplication.OAID)
                        TLog.loge("pelnetor", TAG, "oaid ================ $it")
                    }
                }
            }
            awaitClose {
                TLog.loge("pelnetor", TAG, "oaid 获取成功${BaseApplication.OAID}")
            }
        }
    }

    /**
     * activate, pay and register all forward to behaviorPush, so only the map contents tell the
     * events apart.
     */
    override fun activate(map: MutableMap<String, Any>) {
        behaviorPush(map)
    }

    override fun cancel() {
        job.cancel()
    }

    override fun pay(map: MutableMap<String, Any>) {
        behaviorPush(map)
    }

    override fun queryChannel() {
        launch {
            getOaid()
                .map {
                    ApiAdvertise.apiService.queryChannel(
                        mutableMapOf(
                            "deviceType" to "android",
                            "oaid" to it
                        )
                    )
                }
                .flowOn(Dispatchers.IO)
                .catch {
                    TLog.loge("pelnetor", TAG, "query channel error: ${it.message}")
                }
                .collect {
                    if (it.code != StatusCode.REQUEST_SUCCESS_CODE) {
                        TLog.loge("pelnetor", TAG, it.message)
                    } else {
                        BaseApplication.AD_CHANNEL = it.data as String
                    }
                    TLog.loge("pelnetor", TAG, "channel update success :${it.data}")
                }
        }
    }

    /**
     * Reads BaseApplication.OAID instead of the emitted value. getOaid sets it before emitting.
     * With no catch, errors reach the caller's collector.
     */
    override fun queryChannelFlow(): Flow<CommonResponse> {
        return getOaid()
            .map {
                ApiAdvertise.apiService.queryChannel(
                    mutableMapOf(
                        "deviceType" to "android",
                        "oaid" to BaseApplication.OAID
                    )
                )
            }
            .filter {
                if (it.code != StatusCode.REQUEST_SUCCESS_CODE) {
                    TLog.loge("pelnetor", TAG, it.message)
                } else {
                    BaseApplication.AD_CHANNEL = it.data as String
                    TLog.loge("pelnetor", TAG, "查询channel 成功: ${it.data}")
                }
                true
            }.flowOn(Dispatchers.IO)
    }

    override fun register(map: MutableMap<String, Any>) {
        behaviorPush(map)
    }
}
