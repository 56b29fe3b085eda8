package com.pelnetor.reward.framework.utils.deepLink

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.pelnetor.reward.framework.base.activity.CommonWebActivity
import com.pelnetor.reward.framework.kotlin.FunctionUtils
import com.pelnetor.reward.framework.utils.UtEventUtil
import com.pelnetor.reward.framework.utils.wx.WXUtil
import com.pelnetor.reward.framework.widget.dialog.ImageDialog
import toast.ToastUtil

class DeepLinkUtil {

    companion object {

        /**
         * Null or empty links return at once with no toast. The prefixes are tested in order and
         * the matching is case-sensitive.
         */
        fun launchLink(mLink: String?, context: Context) {
            if (mLink.isNullOrEmpty()) return
            if (mLink.startsWith("native://")) {
                val uri: Uri = Uri.parse(mLink)
                when (uri.host) {
                    "activity" -> {
                        val id = uri.getQueryParameter("id")
                        // A missing or empty id skips navigation silently, with no toast.
                        if (!id.isNullOrEmpty()) {
                            ARouter.getInstance().build("/home/activity/HdDetailsActivity")
                                .withString("args_id", id)
                                .navigation()
                        }
                    }
                    "case" -> {
                        // The event is recorded with the id under order_id before navigating;
                        // without an id, neither the event nor the navigation happens.
                        if (uri.getQueryParameter("id") != null && !uri.getQueryParameter("id")
                                .isNullOrEmpty()
                        ) {
                            val params = mutableMapOf<String, String>()
                            params["order_id"] = uri.getQueryParameter("id").orEmpty()
                            UtEventUtil.onEvent(UtEventUtil.EVENT_MH_LL, params)
                            ARouter.getInstance().build("/home/activity/HomeDetailV2Activity")
                                .withString("args_id", uri.getQueryParameter("id"))
                                .navigation()
                        }
                    }
                    "caseDetail" -> {
                        val jsonString = uri.getQueryParameter("id")
                        if (!jsonString.isNullOrEmpty()) {
                            // Here the id parameter carries JSON, e.g.
                            // {"caseType":1,"productId":"77"}. Gson parses untyped JSON numbers as
                            // Double, which is why caseType is compared with 1.0. Malformed JSON
                            // throws out of this method.
                            val map = Gson().fromJson(jsonString, Map::class.java)
                            val type = map["caseType"]
                            val productId = map["productId"] ?: ""
                            // Any other caseType, including a missing one, opens the V2 page. A
                            // missing productId is sent as an empty string.
                            if (type == 1.0) {
                                ARouter.getInstance().build("/home/activity/HomeDetailV3Activity")
                                    .withString("args_id", productId.toString())
                                    .navigation()
                            } else {
                                ARouter.getInstance().build("/home/activity/HomeDetailV2Activity")
                                    .withString("args_id", productId.toString())
                                    .navigation()
                            }
                        }
                    }
                    "roll" -> {
                        val id = uri.getQueryParameter("id")
                        if (!id.isNullOrEmpty()) {
                            // The room id goes under args_str, and args_str1 is always sent empty.
                            ARouter.getInstance().build("/roll/activity/RollRoomDetailActivity")
                                .withString("args_str", id.orEmpty())
                                .withString("args_str1", "")
                                .navigation()
                        }
                    }
                    else -> {
                        ToastUtil.show("该功能暂未开启！")
                    }
                }
            } else if (mLink.startsWith("webview://")) {
                val lm = mLink.split("webview://")
                if (lm.isNotEmpty() && lm.size > 1) {
                    CommonWebActivity.starActivity(context, lm[1])
                }
            } else if (mLink.startsWith("wxmini://")) {
                val lm = mLink.split("wxmini://")
                if (lm.isNotEmpty() && lm.size > 1) {
                    WXUtil.launchMiniProgram(lm[1])
                }
            } else if (mLink.startsWith("poup://")) {
                val lm = mLink.split("poup://")
                if (lm.isNotEmpty() && lm.size > 1) {
                    // The dialog appears only when the context resolves to an activity with a
                    // fragment manager; otherwise the link is ignored.
                    val activity = FunctionUtils.getCompatActivityFromContext(context)
                    activity?.supportFragmentManager?.let { manager ->
                        val dialog = ImageDialog()
                        dialog.imageUrl = lm[1]
                        dialog.show(manager, "ImageDialog")
                    }
                }
            } else {
                ToastUtil.show("该功能暂未开启！")
            }
        }
    }

}
