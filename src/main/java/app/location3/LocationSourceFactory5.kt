package app.location3

/**
 * Built lazily by the location service; nothing reads it yet.
 */
class LocationSourceFactory5
