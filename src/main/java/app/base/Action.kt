package app.base

/** An MVI action under this package's name; see [app.state.Action]. */
abstract class Action : app.state.Action()
