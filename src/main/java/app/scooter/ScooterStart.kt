package app.scooter

/** A one-off intent, without data, that EventDispatcher hands on. */
object ScooterStart
