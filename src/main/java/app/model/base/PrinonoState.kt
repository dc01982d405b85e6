package app.model.base

import app.rennero.RideChoice
import redux.BaseState

data class PrinonoState(val prinonoMode: RideChoice): BaseState() {
    /**
     * Prints as State(...) instead of the data class default PrinonoState(...).
     */
    override fun toString(): String = "State(prinonoMode=$prinonoMode)"
}
