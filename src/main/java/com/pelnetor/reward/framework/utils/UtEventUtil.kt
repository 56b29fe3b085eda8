/*
 * Reports analytics events through MobclickAgent under the names kept in the companion. Every
 * onEvent overload ends in the MutableMap one, which adds the source and the user ID.
 */
package com.pelnetor.reward.framework.utils

import android.content.Context
import com.pelnetor.reward.framework.app.BaseApplication
import com.umeng.analytics.MobclickAgent

class UtEventUtil {

    /**
     * 友盟埋点
     */
    companion object {
        var EVENT_MH_LL = "EVENT_MH_LL"

        var EVENT_CJ_DJ = "EVENT_CJ_DJ"

        var EVENT_SQ_LL = "EVENT_SQ_LL"

        var EVENT_SY_LL = "EVENT_SY_LL"

        var EVENT_DL_LL = "EVENT_DL_LL"

        var EVENT_MH_1_DJ = "EVENT_MH_1_DJ"

        var EVENT_MH_5_DJ = "EVENT_MH_5_DJ"

        var EVENT_MH_10_DJ = "EVENT_MH_10_DJ"

        var EVENT_MH_ALL_DJ = "EVENT_MH_ALL_DJ"
        fun onEvent(eventName: String) {
            onEvent(eventName, mutableMapOf())
        }

        /**
         * toMutableMap copies params, so the added keys never land in the caller's map.
         */
        fun onEvent(context: Context, eventName: String, params: Map<String, String>) = onEvent(eventName, params.toMutableMap())

        // 上报前补充来源和用户ID
        fun onEvent(eventName: String, params: MutableMap<String, String>) {
            // These two keys overwrite any values the caller passed under the same names.
            params["cySource"] = "android"
            params["userID"] = CacheUtil.getStringCache("userID").toString()
            MobclickAgent.onEventObject(BaseApplication.getContext(), eventName, HashMap<String, Any>(params))
        }
    }
}
