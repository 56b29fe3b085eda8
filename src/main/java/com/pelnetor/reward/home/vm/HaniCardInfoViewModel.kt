/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.pelnetor.reward.home.vm

import com.pelnetor.reward.framework.base.vm.BaseViewModel

class HaniCardInfoViewModel : BaseViewModel()
