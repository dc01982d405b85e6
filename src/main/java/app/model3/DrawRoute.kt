/*
 * A known draw that pairs a car and its track shape with a route item.
 */
package app.model3

data class DrawRoute(
    val car: Car,
    val track: Shape,
    val drawRouteItem: DrawRouteItem,
) : KnownDraw
