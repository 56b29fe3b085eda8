/*
 * Fetches version info and global config in coroutines started by launch, each with a success
 * block and a failure block. Version results, good or failed, reach observers through versionBean;
 * the config goes into BaseApplication instead, with a default object on failure.
 */
package com.pelnetor.reward.vm

import androidx.lifecycle.MutableLiveData
import com.pelnetor.reward.api.ApiVersion
import com.pelnetor.reward.bean.VersionBean
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.home.api.ApiHome
import config.CouponFragmentCallback
import kotlinx.coroutines.async

class MainViewModel : BaseViewModel() {

    val versionBean = MutableLiveData<BaseLiveResponse<VersionBean>>()
    val showErrorAction = MutableLiveData<Boolean>()
    /**
     * Starts at 0, so observers read a tab position before anything sets one.
     */
    val curTabPosition = MutableLiveData(0)

    /**
     * 版本更新
     */
    fun checkVersion() {
        launch({
            val dataAsync = async {
                ApiVersion.apiService.checkVersion()
            }
            val data = dataAsync.await()
            versionBean.value =
                BaseLiveResponse.next(data.code, data.message, data.data)
        },{
            // Observers of versionBean still get a result when the check fails.
            versionBean.value=BaseLiveResponse.fail(it)
        })
    }

    fun getGlobalConfig(){
        launch({
            val dataAsync = async {
                ApiHome.apiService.getGlobalConfig()
            }
            val data = dataAsync.await()
            BaseApplication.setGlobalConfig(data.data)
        },{
            // Fall back to a default config when the request fails
            BaseApplication.setGlobalConfig(CouponFragmentCallback())
        })
    }
}
