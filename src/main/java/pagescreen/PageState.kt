package pagescreen

/** A page screen: the page's address, whether the page itself is still loading, and the screen's status. */
data class PageState(
    val url: String = "",
    val loading: Boolean = false,
    val status: pagestatus.PageStatus = pagestatus.PageLoading,
)

/** What a page screen asks for. */
sealed interface PageIntent {
    /** Load the page again after no connection. */
    data object Retry : PageIntent
    /** The web view finished loading [url]. */
    data class PageFinished(val url: String) : PageIntent
}
