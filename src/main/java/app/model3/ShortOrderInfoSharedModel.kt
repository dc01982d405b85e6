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

}
