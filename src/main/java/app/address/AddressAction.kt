package app.address

/**
 * Action of the address form: text, the two address slots, the type selection, the active type
 * and the done flag.
 */
sealed class AddressAction : app.state.Action()
