package addresses

/** Which end of the trip an address is for: the same type as the address fields'. */
typealias AddressType = app.address3.AddressType
