package app.addresses

/** A one-off intent, without data, that ActionInvoker hands on. */
object ClearAddressEvent
