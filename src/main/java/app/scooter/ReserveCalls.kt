package app.scooter

import app.maps.GeoPoint2

/** Pauses the rent [rentId] in [cityId] at [location] (the scooter stays reserved), run when invoked. */
class ReserveScooterCoroutine(
    private val repository: ScooterRepository,
    private val rentId: String,
    private val cityId: String,
    private val location: GeoPoint2,
) : suspend () -> Unit {
    override suspend fun invoke() = repository.rentRepository.pauseRent(rentId, cityId, app.model5.GeoPoint2(location.lat, location.lon))
}

/** Resumes the paused rent [rentId] in [cityId] at [location], run when invoked. */
class ReserveScooterContinuation(
    private val repository: ScooterRepository,
    private val rentId: String,
    private val cityId: String,
    private val location: GeoPoint2,
) : suspend () -> Unit {
    override suspend fun invoke() = repository.rentRepository.resumeRent(rentId, cityId, app.model5.GeoPoint2(location.lat, location.lon))
}
