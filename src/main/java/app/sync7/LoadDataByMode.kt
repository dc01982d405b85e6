package app.sync7

import app.navigation6.LoadDataByModeLambda
import app.navigation6.ScreenState
import app.rennero.PrinonoRecord
import app.rennero.RideChoice
import kotlinx.coroutines.CoroutineScope

/** The ticket [ticketId]'s details as the user's [mode] in it has them: the client's ticket or the driver's. */
internal suspend fun CoroutineScope.loadDataByMode(mode: RideChoice, state: ScreenState, ticketId: Long): PrinonoRecord =
    LoadDataByModeLambda(mode, state, ticketId).invoke(this) as PrinonoRecord
