package o70

/** A point of an estimation's route: latitude and longitude, as in the order's other points. */
typealias RoutePoint = app.order.network.PointNetworkModel
