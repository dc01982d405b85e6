package app.location

/** A source of the device's positions: [latest] is the last one known, or null before the first. */
fun interface LocationUpdates {
    fun latest(): Any?
}

/** Where a screen reads the device's positions from. */
class LocationSource(@JvmField val updates: LocationUpdates)
