package app.haggleevents

import app.state.Action

/** Shows or hides the haggle sheet's loader. */
class HaggleLoadingChanged(val loading: Boolean) : Action()
