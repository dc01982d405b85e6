package app.address.state

/** An event of the events screen carrying the message text it received. */
class MessageEvent(val message: String) : AddressFormState()
