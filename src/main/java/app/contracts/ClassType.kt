package app.contracts

/**
 * The kind of order a screen is shown for: a regular taxi order, a cargo order or an order from the
 * map. View states and view effects are marked with it too.
 */
interface ClassType

/** A regular taxi order. */
data object RegularClassType : ClassType

/** A cargo order. */
data object CargoClassType : ClassType

/** An order placed from the map. */
data object MapClassType : ClassType
