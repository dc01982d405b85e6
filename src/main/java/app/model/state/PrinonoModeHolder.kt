/*
 * Result holding the chosen RideChoice, fixed when it is constructed.
 */
package app.model.state

import app.rennero.RideChoice

class PrinonoModeHolder(
    val prinonoMode: RideChoice
) : UiResult()
