package app.address5

/** Base of the messages an address screen shows; each subclass carries its own payload. */
abstract class BaseMessage
