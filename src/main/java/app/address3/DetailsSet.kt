package app.address3

/** How an address's details were given: typed in (ManualDetailsSet) or picked on the map (PointOnMapDetailsSet). */
sealed interface DetailsSet
