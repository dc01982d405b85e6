package app.state3

/** A one-off intent, without data, that TaskRunner hands on. */
object OpenProfile
