package app.state

/**
 * The screen state an MVI view model keeps; each screen's state is a data class extending this.
 * The other BaseState names (zc, base, app.reducer) are this same type.
 */
abstract class BaseState
