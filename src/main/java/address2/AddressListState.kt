package address2

import app.state.BaseState

/** The saved addresses list; [addresses] is null until they are loaded. */
data class AddressListState(val addresses: List<Any?>?) : BaseState()
