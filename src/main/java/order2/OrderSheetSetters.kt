package order2

import order.OrderRatingInfo

// The order sheet's setters that the order screen dispatches and the order-state reducer applies.

/** Whether the user has as many active orders as allowed. */
internal data class SetOrderAmountLimitReached(val enabled: Boolean) : OrderSheetAction()

/** How many addresses an order may hold. */
internal data class SetMaxAddressAmount(val amount: Int) : OrderSheetAction()

/** How many orders the user has running. */
internal data class SetActiveOrdersAmount(val amount: Int) : OrderSheetAction()

/** Whether the in-app review should be asked for. */
internal data class SetNeededAppReview(val enabled: Boolean) : OrderSheetAction()

/** Whether the order's chat has been read. */
internal data class SetChatRead(val enabled: Boolean) : OrderSheetAction()

/** The rating info of the finished order; null clears it and the fields derived from it. */
internal data class SetOrderRatingInfoAction(val orderRatingInfo: OrderRatingInfo?) : OrderSheetAction()
