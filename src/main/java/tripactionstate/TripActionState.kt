package tripactionstate

import app.model.base.PrinonoState
import app.rennero.RideChoice
import app.state.Action
import app.state.BaseState
import app.ui5.AddressListView

/** Sets the ride choice the carpool deal confirmation shows. */
class SelectTripAction(val action: RideChoice) : Action()

/** The carpool deal confirmation's reducer: [kind] 0 sets the ride choice of its app.model.base.PrinonoState. */
class TripActionMapper(private val kind: Int) : AddressListView() {
    override fun mergeFilter(state: BaseState, action: Action): BaseState = when (kind) {
        0 -> (state as PrinonoState).let {
            when (action) {
                is SelectTripAction -> it.copy(prinonoMode = action.action)
                else -> it
            }
        }
        else -> throw IllegalArgumentException("No reducer of kind $kind")
    }
}
