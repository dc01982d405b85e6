package app.dispatch5

import app.model3.OrderInfoSharedModel
import app.model3.OrdersInfoMapSharedModel

/** The order of [orderId] in the orders map, or null. */
internal operator fun OrdersInfoMapSharedModel.get(orderId: String): OrderInfoSharedModel? = map[orderId]

/** The orders of the orders map. */
internal val OrdersInfoMapSharedModel.values: Collection<OrderInfoSharedModel> get() = map.values

/** The order's id, as the order screen reads it. */
internal val OrderInfoSharedModel.orderId: String get() = id

/** A position's latitude in degrees. */
internal val app.model3.PositionSharedModel.latitude: Double get() = lat

/** A position's longitude in degrees. */
internal val app.model3.PositionSharedModel.longitude: Double get() = lng
