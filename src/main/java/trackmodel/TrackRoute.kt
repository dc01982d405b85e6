package trackmodel

/** One of the routes the trip can take, as the tracking screen offers them. */
data class TrackRoute(@JvmField val id: String, @JvmField val title: String?)
