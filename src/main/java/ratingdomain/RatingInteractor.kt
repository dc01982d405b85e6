package ratingdomain

import app.dispatch2.RouteKey

/** The rating prompt's route. */
object RatingRoutes {
    @JvmField
    val destination: Lazy<RouteKey> = lazy { RouteKey("rating") }
}

class RatingRouter(@JvmField val navigator: navigation.Navigator)

/** The ratings given per order, with the comment left with each. */
class RatingCache {
    private val entries = HashMap<String, RatingInfo>()

    fun find(orderId: String): RatingInfo? = entries[orderId]

    /** Stores [info] for [orderId]; with [keepExisting], an entry already there stays. */
    fun put(orderId: String, info: RatingInfo, keepExisting: Boolean) {
        if (keepExisting && entries.containsKey(orderId)) return
        entries[orderId] = info
    }
}

/** A rating given to an order: whether it was sent, the stars, the reasons picked, the comment. */
data class RatingInfo(
    @JvmField val rated: Boolean,
    @JvmField val rating: Int,
    @JvmField val reasons: List<Any?>,
    @JvmField val comment: String?,
)

/** The rating prompt's interactor. */
class RatingInteractor(@JvmField val router: RatingRouter, @JvmField val cache: RatingCache, @JvmField val orderId: String)
