package com.pelnetor.reward.framework.utils.download.util

import androidx.core.content.FileProvider

/**
 * AppUpdateFileProvider
 *
 * 自定义FileProvider
 */
class AppUpdateFileProvider : FileProvider()
