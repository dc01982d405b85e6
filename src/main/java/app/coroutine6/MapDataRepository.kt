/*
 * Fetches map data around a point from the mobile API and turns the network models into shared
 * models, with every polygon passed through toPolygon. fetchRouteState hands rent zones and the
 * city outline back to its caller. updateRoutes returns nothing and instead writes nearby scooters
 * into the flow held by ReferralState, which the class also exposes as _shared. Both methods get
 * the client the same way and cast the executed result to the network model they expect.
 */
package app.coroutine6

import app.model5.City
import app.model5.LowSpeedZone
import app.model5.Parking
import app.model5.ParkingPolygon
import app.model5.ParkingScooters
import app.model5.ParkingSharedModel
import app.model5.GeoPoint2
import app.model5.RentZonesSharedModel
import app.model5.RentZoneList
import app.model5.RentZoneScooters
import app.network.requests.fetchNearbyScooters
import app.network.requests.interceptPhaseOne
import app.network.requests.MobileApiService
import app.network.requests.rentZonesRequest
import referral.state.ReferralState
import app.scooter.models.RentZonesNetworkModel
import app.scooter.models.ScootersNetworkModel
import app.ui5.toDescriptor
import app.ui5.toLocation
import app.ui5.toPolygon
import de0.b

import de0.*
import io.ktor.http.HttpMethod
class MapDataRepository(
    val api: MobileApiService,
    val memory: ReferralState
) {

    /**
     * This is the same flow object that updateRoutes assigns to, so readers of _shared see each
     * new scooter set without a separate getter.
     */
    val _shared = memory.shareFlow

    /**
     * One request covers the zones around bounds. Every polygon in the response goes through
     * toPolygon, so zones and city outlines share one coordinate format.
     */
    suspend fun fetchRouteState(bounds: GeoPoint2): RentZonesSharedModel {

        val client = api.client
        // Both methods ask for this value with false before executing, and hand it to the request
        // builder as its first argument.
        val r = client.getClient(false)

        // Throws ClassCastException when the executed result is not a RentZonesNetworkModel;
        // nothing here catches it, so the failure reaches the caller.
        val model = client.execute {
            client.interceptPhaseOne { rentZonesRequest(r, client, HttpMethod.b, bounds.latitude, bounds.longitude) }
        } as RentZonesNetworkModel

        // Low-speed zones keep their speed limit and parkings keep their id, while restricted and
        // not-allowed zones shrink to bare polygons. Each city coordinate entry becomes its own
        // polygon, so a city with two outlines yields two polygons.
        return RentZonesSharedModel(
            zones = model.zones.let { zone ->
                RentZoneList(
                    low = zone.lowSpeedZones.map { area ->
                        LowSpeedZone(
                            polygon = toPolygon(area.polygon),
                            speedLimit = area.speedLimit
                        )
                    },

                    parkings = zone.parkings.map { parking ->
                        Parking(
                            id = parking.id,
                            polygon = toPolygon(parking.polygon)
                        )
                    },

                    noparking = zone.restrictedZones.map { area ->
                        toPolygon(area.polygon)
                    },

                    noride = zone.notAllowedZones.map { area ->
                        toPolygon(area.polygon)
                    }
                )
            },
            city = model.city.let { source ->
                City(
                    cityId = source.cityId,
                    cityName = source.cityName,
                    coordinates = source.coordinates.map { coords -> toPolygon(coords) }
                )
            }
        )
    }

    /**
     * Queries scooters within distance of bounds and replaces the whole value of memory.shareFlow
     * rather than merging into it, so scooters from an earlier call disappear. Scooters inside
     * parkings stay grouped under their parking, whose polygon is rebuilt as a ParkingPolygon from
     * shell, holes and center; scooters outside parkings become one flat list.
     */
    suspend fun updateRoutes(
        bounds: GeoPoint2,
        distance: Int
    ) {
        val client = api.client

        val r = client.getClient(false)

        // The cast throws if the result is not ScootersNetworkModel.
        val model = client.execute {
            client.interceptPhaseOne {
                fetchNearbyScooters(r, client, HttpMethod.b, bounds.latitude, bounds.longitude, distance)
            }
        } as ScootersNetworkModel

        // replace!
        memory.shareFlow.value = RentZoneScooters(
            inParkings = model.insideParkings.map { data ->
                ParkingScooters(
                    parking = data.parking.let { p ->
                        ParkingSharedModel(
                            id = p.id,
                            name = p.name,
                            polygon = toPolygon(p.polygon).let { x ->
                                ParkingPolygon(shell = x.shell, holes = x.holes, center = x.center)
                            }
                        )
                    },
                    items = data.scooters.map { it.toDescriptor() }
                )
            },
            inRoad = model.outsideParkings.map { it.toDescriptor() }
        )
    }
}
