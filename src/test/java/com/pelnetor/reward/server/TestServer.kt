package com.pelnetor.reward.server

import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.mine.api.ApiMine
import kotlinx.coroutines.runBlocking
import rewardserver.RewardServer

/** The replacement server from stubs/, started once per test JVM, with the app's API host set to it. */
object TestServer {
    val server: RewardServer by lazy {
        RewardServer.start(0).also { System.setProperty("reward.api.host", it.url()) }
    }

    /** Logs the phone in through the app's service with the code the server logged, keeping the token as the app does. */
    fun login(phone: String): String = runBlocking {
        ApiMine.getApiService().requestLoginVerCode(phone)
        val token = ApiMine.getApiService().requestLogin(mapOf("telephone" to phone, "authCode" to server.smsCode(phone))).data!!.token
        CacheUtil.setAccessToken(token)
        token
    }
}
