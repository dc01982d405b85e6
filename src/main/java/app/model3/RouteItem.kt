package app.model3

data class RouteItem(
    val number: Int,
    val points: List<Any>,
    val address: PointSharedModel
) {
    companion object {
        /**
         * Keeps number and address from routeItem and replaces only its points.
         */
        fun withPoints(routeItem: RouteItem, points: List<Any>) = RouteItem(
            routeItem.number,
            points,


            routeItem.address
        )
    }
}
