/*
 * Path request made of a tariff id, an optional position and the current drivers list.
 */
package app.order.intent

import app.model3.PositionSharedModel

data class NearestDriverPathRequestModel(
    val tariffId: String,
    val position: PositionSharedModel?,
    val currentDrivers: List<Any>,
)
