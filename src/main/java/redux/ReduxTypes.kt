package redux

/** The MVI root types under this package's name. */
typealias BaseState = app.state.BaseState
typealias Action = app.state.Action
