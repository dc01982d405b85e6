package screen.action

/*
 * The intercity ticket sheet's navigation clicks as its action dispatcher sends them.
 */

/** The route is shown on the map. */
data object OpenMap : app.state.Action()

/** The search is opened. */
data object OpenSearch : app.state.Action()

/** The support chat is opened. */
data object OpenSupport : app.state.Action()

/** The ticket's details are shown. */
data object ShowDetails : app.state.Action()
