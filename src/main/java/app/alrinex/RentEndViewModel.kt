/*
 * Exposes the rider's rents and a derived state flow from ScooterRepository, and ends rents in
 * this view model's city. The state chains two MappedFlow stages and a DerivedFlow over
 * sessionsByCity, and runs upstream collection in the context given to flowOn.
 */
package app.alrinex

import app.geo.GeoPoint
import app.events3.GeoPoint2 as ScooterLocation
import app.operators.DerivedFlow
import app.scooter.ScooterRepository
import app.transform.MappedFlow
import app.events3.AddressStore
import app.events3.ViewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import ti0.l0_2
import ti0.*

internal class RentEndViewModel(
    val cityId: String,
    rentId: String,
    @JvmField val handler: RentOrderHandler?,
    val useCase: ScooterRepository
) : ViewModelScope(), AddressStore {

    val state: Flow<*> = DerivedFlow(
        MappedFlow(
            MappedFlow(useCase.sessionsByCity as Flow<*>, this, 2),
            this,
            3
        ),
        17
    ).flowOn(l0_2.a)

    /**
     * The rider's current rents.
     */
    val rents = useCase.rents as Flow<*>

    // Converts the GeoPoint into the repository's location type, and returns failures as
    // Result.failure rather than throwing them.
    suspend fun endRent(rentId: String, point: GeoPoint): Result<Unit> {
        return kotlin.runCatching {
            useCase.endRent(
                rentId = rentId,
                cityId = cityId,
                geoPoint = ScooterLocation(point.latitude, point.longitude)
            )
        }.onFailure { ql0.a_2.a.i() }
    }
}
