package order2

// What an order card's buttons send.

/** Cancel the order. */
object CancelOrder

/** Order the same ride again. */
object ReorderOrder

/** Confirm the order. */
object ConfirmOrder

/** Open the order's details. */
object OrderDetails
