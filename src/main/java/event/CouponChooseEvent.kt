package event

/**
 * The coupon chosen in the coupon list; a null or empty id means none. A discount coupon takes
 * discountLimit percent of the price to pay, any other takes amount off it.
 */
class CouponChooseEvent(
    val chooseCouponId: String?,
    val amount: Double,
    val discount: Boolean,
    val discountLimit: Int
)
