package app.regions

import app.contracts.OrderType

/** A picker row that opens an order: its id and its type. */
class RegionOption(@JvmField val id: String, @JvmField val orderType: OrderType)
