package app.orderroute

import app.model3.OrderInfoSharedModel

/**
 * The title the order gives each of its addresses, in route order: the stop's own label (its
 * comment) when it has one, else the address's name.
 */
internal fun OrderInfoSharedModel.addressTitles(): List<String> =
    addresses.map { stop -> stop.comment?.takeIf { it.isNotBlank() } ?: stop.address.name }
