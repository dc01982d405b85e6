package app.address3

/** Which end of the trip an address field is for. */
enum class AddressType {
    DEPARTURE,
    DESTINATION,
}
