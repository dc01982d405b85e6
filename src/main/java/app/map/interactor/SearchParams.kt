package app.map.interactor

/** What the map picker is opened with: the screen arguments, where it starts, the order, whether it picks the departure, and what gets the picked stop. */
class SearchParams(
    @JvmField val arguments: Any?,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val orderId: String?,
    @JvmField val isDeparture: Boolean,
    @JvmField val onPicked: (app.model3.OrderAddressSharedModel) -> Unit,
)
