package app.address.search2

/** The address search closes its results. */
object CloseSearch : Effect()
