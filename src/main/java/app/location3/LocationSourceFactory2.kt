package app.location3

/**
 * Built lazily by the location service it is given; nothing reads it yet.
 */
class LocationSourceFactory2(val service: LocationStatusProvider)
