package app.repository

import app.events3.AddressStore
import app.events3.ViewModelScope

/** The scanner screen's interactor while a check-in group is chosen: [target] refreshes the session it checks in to. */
internal class CheckInGroupSelectionViewModel(@JvmField val target: SessionTarget) : ViewModelScope(), AddressStore

/** What a session refresh runs. */
internal fun interface SessionTarget {
    suspend fun dispatch()
}
