package com.pelnetor.reward.bean

/**
 * 版本更新
 */
data class VersionBean(

        //更新内容
        var content: String,

        //下载地址
        var downloadUrl: String,

        //是否强制更新
        var isForced: Boolean,

        //最新版本
        var newVersion: String?
)
