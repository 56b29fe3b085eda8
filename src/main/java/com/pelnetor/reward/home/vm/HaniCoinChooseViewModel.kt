/*
 * Holds a single mutable choice flag that starts false.
 */
package com.pelnetor.reward.home.vm

import com.pelnetor.reward.framework.base.vm.BaseViewModel

class HaniCoinChooseViewModel : BaseViewModel() {

    var currentHaniCoinChoose: Boolean = false

}
