/*
 * Extends BaseViewModel without adding any state or methods of its own.
 */
package com.pelnetor.reward.inventory.vm

import com.pelnetor.reward.framework.base.vm.BaseViewModel

class InventoryMainViewModel : BaseViewModel() {

}
