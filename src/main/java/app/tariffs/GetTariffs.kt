/*
 * An Action carrying one Tariffs value, compared by it as a data class.
 */
package app.tariffs

import app.map.marker.Tariffs
import mvi.Action

data class GetTariffs(
    val tariffs: Tariffs
) : Action()
