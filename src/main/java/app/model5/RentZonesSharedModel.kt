package app.model5

/**
 * Bundles a list of rent zones with the city they belong to.
 */
data class RentZonesSharedModel(
    val zones: RentZoneList,
    val city: City
)
