package flow.action

/** The intercity ticket sheet's flow is finished (the dispatcher's fallback code). */
data object DoneAction : app.state.Action()
