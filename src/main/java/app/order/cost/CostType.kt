package app.order.cost

/** How a cost is given: total, approximate, minimum or haggled. */
typealias CostType = order.CostType
