package app.scooter.state

import app.base.BaseState

/**
 * Data class: equal field values make two States equal.
 */
data class State(
    val isShow: Boolean,
    val tariffDescription: String
) : BaseState()

/** The tariff sheet's state under the name its screens read it by. */
typealias TariffState = State
