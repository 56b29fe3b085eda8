package event

import com.pelnetor.reward.home.bean.CaseGiftList

/**
 * Exchange the won gifts (by their inventory ids) right from the result dialog.
 */
class ExchangeGiftEvent(val giftList: List<CaseGiftList>)
