package order.state

/** A one-off intent, without data, that ActionDispatcher hands to the screen's intent handler. */
object AddressType
