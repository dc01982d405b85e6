package search

/** The search screen: the query typed so far and the status of the search it runs (shown over the results). */
data class SearchState(val query: String = "", val status: Any? = null)
