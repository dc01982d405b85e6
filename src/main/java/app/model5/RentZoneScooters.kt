package app.model5

/** The scooters near a point: those standing in parkings, by parking, and those outside any. */
data class RentZoneScooters(
    val inParkings: List<ParkingScooters>,
    val inRoad: List<ScooterSharedModel>,
)

/** A parking and the scooters standing in it. */
data class ParkingScooters(
    val parking: ParkingSharedModel,
    val items: List<ScooterSharedModel>,
)
