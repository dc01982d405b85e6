/*
 * Carries a list of CarPointData pickup points in a StyleValue subclass.
 */
package map.state

class PickupPointsLoaded(
    val pickupPoints: List<CarPointData>
) : StyleValue()
