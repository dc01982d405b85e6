/*
 * Immutable pairing of a driver id with an optional shared position.
 */
package app.order.intent

import app.model3.PositionSharedModel

internal data class DriverInfo(
    val id: String,
    val position: PositionSharedModel?
)
