package app.codeinput

/**
 * Action of the code input screen.
 */
abstract class CodeInputAction : app.state.Action()
