package app.address

/**
 * Action that sets whether the address form is done.
 */
class AddressFormDone(
    val done: Boolean,
): AddressAction()
