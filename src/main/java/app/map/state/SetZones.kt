package app.map.state

import app.zones.GeoZones

/** The rent zones (and the city) found where the user is: the map's zone layer draws them. */
data class SetZones(val zones: GeoZones) : StateAction()
