package listing

/** A tap on the listing's button: the list opens. */
data object ListingEvent
