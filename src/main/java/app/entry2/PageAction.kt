package app.entry2

import app.state.Action

/** A change to the entry page's [State] (its entry type or URL), applied by its reducer. */
abstract class PageAction : Action()
