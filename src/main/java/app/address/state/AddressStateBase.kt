package app.address.state

/**
 * Base of the address input values.
 */
abstract class AddressStateBase
