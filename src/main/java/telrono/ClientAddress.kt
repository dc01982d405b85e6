package telrono

import address.AddressType

/** The address sheet's field: which end of the trip it is for ([kind]) and the city typed so far (null while empty). */
data class ClientAddress(@JvmField val kind: AddressType, @JvmField val city: String?)
