package app.code2

/**
 * Action of the enter-code screen.
 */
abstract class SelectionAction : app.state.Action()
