package app.model3

import java.util.ArrayList

/**
 * addresses is a mutable ArrayList, so copy() shares it and mutating it changes both copies.
 */
data class ShortOrderInfoSharedModel(
    val id: String,
    val state: OrderStatus,
    val preorderTime: String?,
    val driverInfo: DriverInfoSharedModel?,
    val addresses: ArrayList<OrderAddressSharedModel>,
    val costType: PriceType,
    val xLocation: String
) {
    /** The order's id, under the name the order jobs read it by. */
    val orderId: String get() = id

}
