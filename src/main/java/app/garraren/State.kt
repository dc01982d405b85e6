package app.garraren

import mvi.BaseState

/**
 * As a data class, copy() derives new states, and equality compares comment and photos.
 */
data class State(
    val comment: String,
    val photos: List<Any>
) : BaseState()
