/*
 * Route entry made of a number, its points and an address.
 */
package app.model3

data class RouteItem(
    val number: Int,
    val points: List<Any>,
    val address: PointSharedModel
) {
    /** The same item over [points]. */
    fun withPoints(points: List<Any>) = RouteItem(number, points, address)

    /**
     * Static twin of the member withPoints: both keep number and address and swap only points.
     */
    companion object {
        fun withPoints(routeItem: RouteItem, points: List<Any>) = RouteItem(
            routeItem.number,
            points,


            routeItem.address
        )
    }
}
