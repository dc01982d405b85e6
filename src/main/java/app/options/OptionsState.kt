package app.options

import app.state.StateBase

/**
 * Data class, so two states with equal option lists compare equal.
 */
data class State(val options: List<*>) : StateBase()

/** The options sheet's state under the name its screens and handlers read it by. */
typealias OptionsState = State
