package search

/** What the search screen asks its view model to do (the query, clearing it, leaving). */
interface SearchIntent
