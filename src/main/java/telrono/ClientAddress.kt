package telrono

import address.AddressType

/** The address the telrono address sheet edits: which end of the trip it is, and its city as typed so far. */
data class ClientAddress(val kind: AddressType, val city: String?)
