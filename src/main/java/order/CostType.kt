package order

/** How an order's price is given: total, approximate, minimum or haggled. */
typealias CostType = app.model3.PriceType
