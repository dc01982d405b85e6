package ordercanceled

/** What the order-canceled sheet sends its store. */
sealed interface OrderCanceledIntent {
    /** The user read the notice and closes it. */
    data object Close : OrderCanceledIntent
}
