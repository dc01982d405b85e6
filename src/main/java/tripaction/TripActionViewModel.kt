package tripaction

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.rennero.RideChoice
import jalsatia.RouterState

/** The carpool deal confirmation's view model: its router and the ride choice it confirms (I_WILL_GO when none is given). */
internal class TripActionViewModel(
    val router: RouterState,
    choice: RideChoice?,
) : ViewModelScope(), AddressStore {
    val action: RideChoice = choice ?: RideChoice.I_WILL_GO
}
