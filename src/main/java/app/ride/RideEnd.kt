package app.ride

/** A one-off intent, without data, that EventDispatcher hands on. */
object RideEnd
