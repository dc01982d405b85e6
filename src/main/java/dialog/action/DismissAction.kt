package dialog.action

/** The intercity ticket sheet's dialog is dismissed. */
data object DismissAction : app.state.Action()
