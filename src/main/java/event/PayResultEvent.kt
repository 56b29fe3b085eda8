package event

/**
 * An order is placed and its payment started: the detail screen polls the order's result.
 * count is the number of draws bought; a missing pay amount is carried as "".
 */
class PayResultEvent(val currentOrderId: String, val count: Int, payAmount: String?) {
    val payAmount: String = payAmount ?: ""
}
