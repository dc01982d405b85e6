package app.order.network

/**
 * A point of an order's route: the same address model as the submission point (the draft builds
 * both with toDraftItem, and order history reads route points as OrderAddressNetworkModel).
 */
typealias RoutePointNetworkModel = OrderAddressNetworkModel
