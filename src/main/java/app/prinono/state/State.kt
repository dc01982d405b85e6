package app.prinono.state

import app.rennero.PrinonoData
import app.rennero.PrinonoScreenState
import app.rennero.RideChoice
import base.BaseState

/**
 * Profile state; prinonoData and activeTicketsCount may be null, the selected mode never is.
 */
data class PrinonoState(
    val selectedPrinonoMode: RideChoice,
    val prinonoModes: List<RideChoice>,
    val prinonoData: PrinonoData?,
    val activeTicketsCount: Int?,
    val prinonoScreenState: PrinonoScreenState,
) : BaseState()
