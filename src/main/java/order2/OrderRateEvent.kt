package order2

/**
 * The user picked a rating (whole stars) for the finished order.
 */
data class OrderRateEvent(val rate: Int) : OrderSheetEvent()
