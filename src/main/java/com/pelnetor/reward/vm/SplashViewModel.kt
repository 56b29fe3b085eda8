/*
 * Declares a view model that adds nothing to what BaseViewModel provides.
 */
package com.pelnetor.reward.vm

import com.pelnetor.reward.framework.base.vm.BaseViewModel

class SplashViewModel : BaseViewModel() {
}
