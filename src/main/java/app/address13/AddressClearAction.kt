package app.address13

/** A one-off intent, without data, that ActionDispatcher hands on. */
object AddressClearAction
