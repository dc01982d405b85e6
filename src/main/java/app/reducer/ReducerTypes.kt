package app.reducer

/** The reducer's state and action are the MVI root types. */
typealias BaseState = app.state.BaseState
typealias Action = app.state.Action
