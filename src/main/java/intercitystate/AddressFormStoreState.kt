package intercitystate

import app.address3.AddressField
import app.address3.AddressType
import app.state.Action
import app.state.BaseState

/** The intercity address screen's state: both address fields, the one being edited, and the trip date. */
data class AddressFormStoreState(
    @JvmField val departure: AddressField,
    @JvmField val destination: AddressField,
    @JvmField val selected: AddressType,
    @JvmField val date: Any?,
) : BaseState()

class DepartureChanged(@JvmField val field: AddressField?) : Action()

class DestinationChanged(@JvmField val field: AddressField?) : Action()

class DateChanged(@JvmField val date: Any?) : Action()
