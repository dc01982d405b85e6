package app.order.network

/** Where a photo attached to an order draft stands on the server. */
enum class PhotoState {
    PENDING,
    SUCCESS,
    FAILED,
}
