package app.coroutine6

import app.model5.City
import app.model5.LowSpeedZone
import app.model5.MarkerIcon
import app.model5.Parking
import app.model5.ParkingPolygon
import app.model5.ParkingScooters
import app.model5.ParkingSharedModel
import app.model5.RelativeCubicSegment
import app.model5.RentZoneList
import app.model5.RentZoneScooters
import app.network.requests.ApiCallFallbackContinuation
import app.network.requests.ChainStepContinuation
import app.network.requests.FetchNearbyScooters
import app.network.requests.MobileApiService
import app.network.requests.RentZonesRequest
import referral.state.ReferralState
import app.scooter.models.RentZonesNetworkModel
import app.scooter.models.ScootersNetworkModel
import app.ui5.toDescriptor
import app.ui5.toLocation
import app.ui5.toPolygon
import de0.w_2

import de0.*
/**
 * Reads map data through api.client. Rent zones are returned to the caller, while nearby scooters
 * are written into memory.shareFlow instead.
 */
class MapDataRepository(
    val api: MobileApiService,
    val memory: ReferralState
) {

    /**
     * Taken once at construction, so it refers to the same flow that updateRoutes assigns to.
     */
    val _shared = memory.shareFlow

    /**
     * One request covers the area from bounds.a to bounds.b. Every polygon in the response goes
     * through toPolygon, so zones and city outlines share one coordinate format.
     */
    suspend fun fetchRouteState(bounds: RelativeCubicSegment): MarkerIcon {

        val client = api.client
        val r = client.getClient(throwing = false)

        val req = RentZonesRequest(
            client = r,
            mapper = client,
            opts = w_2.b,
            progress = null,
            min = bounds.a,
            max = bounds.b
        )

        // The cast throws ClassCastException if execute returns anything other than
        // RentZonesNetworkModel.
        val model = client
            .execute(ChainStepContinuation(client, req, null)) as RentZonesNetworkModel

        return MarkerIcon(
            rentZone = model.zones.let { zone ->
                RentZoneList(
                    low = zone.lowSpeedZones.map { area ->
                        LowSpeedZone(
                            coordinates = toPolygon(area.polygon),
                            maxSpeed = area.speedLimit
                        )
                    },

                    parkings = zone.parkings.map { parking ->
                        Parking(
                            id = parking.id,
                            geo = toPolygon(parking.polygon)
                        )
                    },

                    noparking = zone.restrictedZones.map { area ->
                        toPolygon(area)
                    },

                    noride = zone.notAllowedZones.map { area ->
                        toPolygon(area)
                    }
                )
            },
            city = model.city.let { source ->
                City(
                    id = source.cityId,
                    name = source.cityName,
                    geo = source.coordinates.map { coords -> toPolygon(coords) }
                )
            }
        )
    }

    /**
     * Returns nothing. The result reaches callers only through memory.shareFlow.
     */
    suspend fun updateRoutes(
        bounds: RelativeCubicSegment,
        distance: Int
    ) {
        val client = api.client

        val r = client.getClient(throwing = false)

        val req = FetchNearbyScooters(
            client = r,
            mapper = client,
            opts = w_2.b,
            progress = null,
            min = bounds.a,
            max = bounds.b,
            distance = distance,
        )

        // This call uses ApiCallFallbackContinuation, while fetchRouteState uses
        // ChainStepContinuation. The cast throws if the result is not ScootersNetworkModel.
        val model = client.execute(req = ApiCallFallbackContinuation(client, req, null)) as ScootersNetworkModel

        // replace!
        memory.shareFlow.value = RentZoneScooters(
            inParkings = model.insideParkings.map { data ->
                ParkingScooters(
                    parking = data.parking.let { p ->
                        ParkingSharedModel(
                            id = p.id,
                            name = p.name,
                            polygon = p.polygon.let { x ->
                                ParkingPolygon(
                                    shell = x.shell.map { toLocation(it) },
                                    holes = x.holes.map { toLocation(it) },
                                    center = x.center?.let { toLocation(it) }
                                )
                            }
                        )
                    },
                    items = data.scooters.map { toDescriptor(it) }
                )
            },
            inRoad = model.outsideParkings.map { toDescriptor(it) }
        )
    }
}
