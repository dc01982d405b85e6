package app.options

import app.state.StateBase

/**
 * Data class, so two states with equal option lists compare equal.
 */
data class State(val options: List<*>) : StateBase()
