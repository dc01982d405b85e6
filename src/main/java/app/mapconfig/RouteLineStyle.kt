package app.mapconfig

/** How a route line is drawn; the order fixes each style's width (3, 10 and 6 dp). */
enum class RouteLineStyle {
    THIN,
    BOLD,
    MEDIUM,
}
