/*
 * State holding one Tariffs value, printed as State(tariffs=...) by toString.
 */
package app.tariffs

import app.map.marker.Tariffs
import mvi.BaseState

data class TariffsState(
    val tariffs: Tariffs
) : BaseState() {
    override fun toString(): String = "State(tariffs=$tariffs)"
}
