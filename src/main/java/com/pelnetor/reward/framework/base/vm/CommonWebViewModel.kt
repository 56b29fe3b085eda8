/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package com.pelnetor.reward.framework.base.vm

class CommonWebViewModel : BaseViewModel() {

}
