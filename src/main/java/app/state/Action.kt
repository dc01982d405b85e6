package app.state

/**
 * A change to a screen state, dispatched to a view model and applied by its reducer.
 * The other Action names (zc, base, app.reducer) are this same type.
 */
abstract class Action
