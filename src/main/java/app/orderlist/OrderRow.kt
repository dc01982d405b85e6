package app.orderlist

import app.contracts.OrderType

/** Where an order of the list stands, in the order the rows test it (ordinal 1 searching, 7 preassigned). */
enum class OrderKind {
    CREATION,
    SEARCH,
    ASSIGNED,
    ARRIVED,
    EXECUTING,
    COMPLETED,
    CANCELED,
    PREASSIGNED,
}

/**
 * One row of the active orders list: the order's id and stage, its title (for a scooter ride the
 * scooter's code), when a preorder starts (null for an order placed now), the street of each
 * route point, and whether it is a taxi order or a scooter ride.
 */
data class OrderRow(
    val id: String,
    val kind: OrderKind,
    val title: String?,
    val startedAt: String?,
    val streets: List<String>,
    val type: OrderType,
)
