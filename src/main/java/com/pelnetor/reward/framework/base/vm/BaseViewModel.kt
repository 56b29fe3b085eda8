package com.pelnetor.reward.framework.base.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnetor.reward.framework.api.Error
import com.pelnetor.reward.framework.api.ExceptionHandle
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.base.event.NetworkExceptionEvent
import com.pelnetor.reward.framework.base.event.TokenInvalidateEvent
import com.pelnetor.reward.framework.utils.CacheUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * ViewModel基类: requests run in viewModelScope through launch, which shows the loading view when
 * asked and hands every failure to the caller's error block as a message.
 */
open class BaseViewModel : ViewModel() {

    val loadingLiveData = MutableLiveData<Boolean>()

    fun launch(block: suspend CoroutineScope.() -> Unit, error: (String) -> Unit = {}): Job =
        launch(false, block, error)

    /**
     * A token the server no longer accepts is cleared and announced with TokenInvalidateEvent; a
     * missing network is announced with NetworkExceptionEvent(false).
     */
    fun launch(showLoading: Boolean, block: suspend CoroutineScope.() -> Unit, error: (String) -> Unit = {}): Job =
        viewModelScope.launch {
            if (showLoading) loadingLiveData.value = true
            try {
                // its own scope, so a failed async inside ends here instead of failing the launch
                coroutineScope { block() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                val ex = ExceptionHandle.handleException(e)
                if (ex.errCode == Error.INVALIDATE_TOKEN.key) {
                    CacheUtil.deleteLoginCache()
                    App.getBus().post(TokenInvalidateEvent())
                } else if (e is IOException) {
                    App.getBus().post(NetworkExceptionEvent(false))
                }
                error(ex.errorMsg)
            } finally {
                if (showLoading) loadingLiveData.value = false
            }
        }
}
