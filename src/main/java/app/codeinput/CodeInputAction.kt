package app.codeinput

/**
 * Action of the code input screen.
 */
abstract class CodeInputAction : app.state.Action() {
    /** The screen is closed (its close event); the reducer keeps the state as it is. */
    object Dismiss : CodeInputAction()
}
