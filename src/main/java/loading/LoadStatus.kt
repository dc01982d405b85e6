package loading

/** Where a loaded screen's content stands: not connected, loading, loaded, or loaded with nothing in it. */
sealed interface LoadStatus

/** The network is unreachable; the screen offers a retry. */
object NoConnection : LoadStatus

/** The content is being fetched. */
object Loading : LoadStatus

/** The content arrived: [items] are what the screen lists. */
data class LoadedContent(val items: List<Any?> = emptyList()) : LoadStatus

/** The content arrived and holds nothing to show. */
object EmptyContent : LoadStatus {
    @JvmField val instance = EmptyContent
}
