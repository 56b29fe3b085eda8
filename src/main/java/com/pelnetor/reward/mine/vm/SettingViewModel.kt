package com.pelnetor.reward.mine.vm

import com.pelnetor.reward.framework.base.vm.BaseViewModel

/**
 * 描述：设置相关viewmodel
 */
class SettingViewModel : BaseViewModel()
