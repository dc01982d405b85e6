package search

/** How the address search map picks its address; the default one also follows the user's location. */
sealed interface SearchStrategy

/** Follows the user's location and looks up the address under the map's centre (the address resolver names it so). */
data object AddressSearch : SearchStrategy

/** The default strategy, [AddressSearch], under the name the address map's state and dependencies use. */
typealias DefaultSearchStrategy = AddressSearch

/** Looks up the intercity address (the city) under the map's centre. */
data object IntercitySearch : SearchStrategy
