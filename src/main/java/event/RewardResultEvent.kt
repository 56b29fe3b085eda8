package event

import com.pelnetor.reward.home.bean.CaseGiftList

/**
 * The draw's result is known: the detail screen shows the won gifts (none when the order carries no list).
 */
class RewardResultEvent(resultGiftList: List<CaseGiftList>?, val count: Int, val targetsUrl: String) {
    val resultGiftList: List<CaseGiftList> = resultGiftList ?: emptyList()
}
