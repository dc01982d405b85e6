package search

/** How the address search map picks its address; the default one also follows the user's location. */
sealed interface SearchStrategy

/** Follows the user's location and looks up the address under the map's centre. */
data object DefaultSearchStrategy : SearchStrategy
