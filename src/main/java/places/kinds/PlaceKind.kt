package places.kinds

/** What a suggested place is: a single location or a saved route. */
sealed class PlaceKind

data object Location : PlaceKind()

data object Route : PlaceKind()
