/*
 * Runnable that, when run, calls one of SweepStakesDialogFragment's five scrollGift methods and
 * hands on the fragment and the shared Ref.IntRef counter it holds.
 */
package com.pelnetor.reward.home.ui.fragment

import kotlin.jvm.internal.Ref

class SweepStakesTask(
    private val fragment: SweepStakesDialogFragment,
    private val countRef: Ref.IntRef,
    private val caseIndex: Int) :
    Runnable {
    override fun run() {
        // caseIndex 0 to 3 picks scrollGift01 to 04, and any other value (4, 7 or -1) falls to
        // scrollGift05.
        when(caseIndex) {
            0 -> {
                SweepStakesDialogFragment.scrollGift01(fragment, countRef)
            }
            1 -> {
                SweepStakesDialogFragment.scrollGift02(fragment, countRef)
            }
            2 -> {
                SweepStakesDialogFragment.scrollGift03(fragment, countRef)
            }
            3 -> {
                SweepStakesDialogFragment.scrollGift04(fragment, countRef)
            }
            else -> {
                SweepStakesDialogFragment.scrollGift05(fragment, countRef)
            }
        }
    }
}
