package app.location

/** Use the current location as the address: a one-off intent, without data. */
object CurrentLocationAction
