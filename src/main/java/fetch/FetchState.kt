package fetch

/** Where a screen's data fetch stands: still to run (with the fetcher that runs it), or done. */
sealed class FetchState {
    class Pending(@JvmField val fetcher: Fetcher) : FetchState()

    data object Done : FetchState()
}

/** Loads a screen's data. */
fun interface Fetcher {
    suspend fun fetch()
}
