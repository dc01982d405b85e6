package app.address

/**
 * Event of the address form.
 */
abstract class AddressEvent : app.state.Action()
