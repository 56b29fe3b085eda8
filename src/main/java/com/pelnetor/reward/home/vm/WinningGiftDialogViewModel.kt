/*
 * Declares no members of its own; all behavior comes from BaseViewModel.
 */
package com.pelnetor.reward.home.vm

import com.pelnetor.reward.framework.base.vm.BaseViewModel

class WinningGiftDialogViewModel : BaseViewModel() {
}
