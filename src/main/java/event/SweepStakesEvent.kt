package event

import com.pelnetor.reward.home.bean.CaseGiftList
import com.pelnetor.reward.home.bean.PayLoadingOrderBean

/**
 * A paid order with at most five gifts: the detail screen runs the sweepstakes animation over showGiftList.
 */
class SweepStakesEvent(
    val orderBean: PayLoadingOrderBean,
    val showGiftList: List<CaseGiftList>,
    val count: Int,
    val targetsUrl: String
)
