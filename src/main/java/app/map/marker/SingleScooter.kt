package app.map.marker

import ub0.GeoPoint

data class SingleScooter(
    val scooter: Scooter,
    val location: GeoPoint,
    val scooterId: String = "",
) : MapMarkerSource<Scooter> {

    /**
     * Label is never null here; an omitted scooterId gives an empty label.
     */
    override val label: String? get() = scooterId

    override val source: Scooter get() = scooter
}
