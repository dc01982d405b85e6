package app.mvi

/**
 * Base of the actions that a view model dispatches to its reducer.
 */
abstract class Action : app.state.Action()
