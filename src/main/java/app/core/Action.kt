package app.core

/**
 * Base of the actions that a reducer applies to a state.
 */
abstract class Action : app.state.Action()
