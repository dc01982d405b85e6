package app.address.type

/** Which address of the order is being chosen. */
enum class OrderAddressType {
    DEPARTURE,
    DESTINATION,
}
