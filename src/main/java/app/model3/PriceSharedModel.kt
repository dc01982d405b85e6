package app.model3

/**
 * Price is also reachable as PriceSharedModel; one type, two names.
 */
typealias PriceSharedModel = Price
