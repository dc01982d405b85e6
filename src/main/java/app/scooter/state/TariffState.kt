package app.scooter.state

import app.base.BaseState

/**
 * Data class: equal field values make two States equal.
 */
data class State(
    val isShow: Boolean,
    val tariffDescription: String
) : BaseState()
