package search

/** The user submitted [query]. */
data class QuerySubmitted(val query: String) : SearchIntent

/** The user cleared the query. */
data object SearchCleared : SearchIntent

/** The user left the search. */
data object SearchClosed : SearchIntent
