package app.order.network

/** How far loading one item has come. */
enum class LoadStatus {
    LOADING,
    LOADED,
    ERROR,
}

/** One item being loaded, with where it loads from; a finished item may drop its source. */
data class StatusItem(
    @JvmField val id: String,
    @JvmField val status: LoadStatus,
    @JvmField val source: Any?,
)

/** The items a screen loads, each with its load status. */
data class ItemsState(@JvmField val items: List<StatusItem>)
