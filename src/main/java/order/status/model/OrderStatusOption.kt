package order.status.model

/** The options of the order status sheet. */
enum class OrderStatusOption {
    CLOSE,
    CANCEL,
}
