package map.state

import coordinates.LatLng2

/** A point the address map shows: a car or a pickup point, with its id and position. */
data class CarPointData(@JvmField val id: Long, @JvmField val position: LatLng2)
