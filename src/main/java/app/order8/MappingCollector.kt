/*
 * Converts values from one upstream flow into the UI-side models the order screen consumes, then
 * forwards them to a downstream collector. The constructor's `kind` fixes which branch of `emit`
 * every value takes: each branch casts the raw value to the expected shared model and builds the
 * matching UI object. Every branch calls `downstream.emit` exactly once per incoming value, so
 * emissions stay one-to-one with the upstream. `converter` supplies the current order id, feature
 * flags in `configs`, the `orders` holder written by the tariff branch, and static conversion
 * helpers.
 */
package app.order8

import app.map.geo.GeoPoint2
import app.map.marker.BookedScooter
import app.map.marker.ParkingScooter
import app.map.marker.ParkingWithScooters
import app.map.marker.RentedScooter
import app.map.marker.Scooter
import app.map.marker.SingleScooter
import app.model2.AddressPointUiModel
import app.model2.DraftOrderUiModel
import app.model2.DrawPrevious
import app.model2.DrawRoute
import app.model2.DrawSubmission
import app.model2.DriverForecast
import app.model2.DriversForecastUiModel
import app.model2.GeoPosition
import app.model2.PickupPoint
import app.model2.PointUiModel
import app.model2.RemainChange
import app.model2.ReplaceChange
import app.model2.RouteLineEmpty
import app.model2.RouteSegment
import app.model2.ServiceType
import app.model2.UserLocationModel
import app.model3.AddressPoint
import app.model3.BonusesBalanceChangeSharedModel
import app.model3.ChatReadMapSharedModel
import app.model3.DriversForecast
import app.model3.OrderRouteForecastSharedModel
import app.model3.OrdersInfoMapSharedModel
import app.model3.PickupPointsSharedModel
import app.model3.RouteForecastLineCommandSharedModel
import app.model3.TariffCategoriesSharedModel
import app.model3.TariffSharedModelList
import app.model3.UserLocationSharedModel
import app.model5.PaymentState
import app.model5.ScootersSessionsSharedModel
import app.model5.ScootersWithParkingsSharedModel
import app.order.network.OrderDetailsNetworkModel
import app.ui5.ListUtils
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * A value whose runtime type does not match the branch chosen by `kind` fails its cast and throws
 * inside `emit`. The same happens to a null value in any branch that casts to a non-null type.
 */
class MappingCollector(
    val downstream: FlowCollector<Any?>,
    val converter: OrderViewModel,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Suspends until `downstream.emit` returns, so the upstream cannot push the next value before
     * the previous one is delivered.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The `when` covers all four categories with no `else`, so it yields a
                // `ServiceType` for every element.
                val categories = (value as TariffCategoriesSharedModel).data.map {
                    when (it) {
                        TariffCategoriesSharedModel.Category.Taxi -> ServiceType.TAXI
                        TariffCategoriesSharedModel.Category.Delivery -> ServiceType.DELIVERY
                        TariffCategoriesSharedModel.Category.Intercity -> ServiceType.INTERCITY
                        TariffCategoriesSharedModel.Category.Prinono -> ServiceType.PRINONO
                    }
                }
                // `distinct` keeps the first occurrence of each type in input order, and SCOOTERS
                // is appended afterwards only when `scootersEnabled` is set. For example, [Taxi,
                // Delivery, Taxi] with scooters enabled becomes [TAXI, DELIVERY, SCOOTERS].
                downstream.emit(ListUtils.asPersistentList(categories.distinct() + listOfNotNull(ServiceType.SCOOTERS.takeIf { converter.configs.scootersEnabled })))
            }
            // Emits only the entry for the current order id, and emits null when the map has no
            // such key.
            1 -> downstream.emit((value as OrdersInfoMapSharedModel).map[converter.getOrderId()])
            // The element cast is unchecked, so a list of another element type fails only when an
            // element is read inside `map`.
            2 -> downstream.emit((value as List<AddressPoint>).map {
                AddressPointUiModel(lat = it.lat, lon = it.lon, number = it.number)
            })
            3 -> {
                // An order without an entry counts as true
                val isRead = (value as ChatReadMapSharedModel).map[converter.getOrderId()] ?: true
                // Pairs the flag with the order id so that downstream knows which order it belongs
                // to.
                downstream.emit(Pair(converter.getOrderId(), isRead))
            }
            4 -> {
                val pickupPointsList = value as PickupPointsSharedModel
                // When pickup points are disabled, the input is ignored but an empty list is still
                // emitted, which replaces any earlier list.
                downstream.emit(if (converter.configs.pickupPointsEnabled) {
                    ListUtils.asPersistentList(pickupPointsList.pickupPoints.map {
                        PickupPoint(
                            id = it.id,
                            position = GeoPosition(it.position.lat, it.position.lng),
                            isYourPoint = it.isYourPoint,
                        )
                    })
                } else {
                    persistentListOf()
                })
            }
            // A null change value is forwarded as null rather than skipped.
            5 -> downstream.emit((value as BonusesBalanceChangeSharedModel?)?.let {
                when (it.change) {
                    BonusesBalanceChangeSharedModel.Change.ACCEPT ->
                        RouteSegment()
                    BonusesBalanceChangeSharedModel.Change.MINUS ->
                        RouteSegment()
                    BonusesBalanceChangeSharedModel.Change.PLUS ->
                        RouteSegment()
                }
            })
            6 -> {
                val map = value as ScootersWithParkingsSharedModel
                // Builds one flat list with the standalone scooters first, followed by one
                // `ParkingWithScooters` per parking.
                downstream.emit(map.scooters.map { scooter ->
                    SingleScooter(
                        Scooter(
                            scooter.id,
                            scooter.displayedId,
                            GeoPoint2(scooter.location.lat, scooter.location.lng),
                            scooter.modelName,
                            scooter.iconUrl,
                            scooter.batteryPercent,
                        ),
                        GeoPoint2(lat = scooter.location.lat, lng = scooter.location.lng),
                    )
                } + map.parkings.map { parking ->
                    ParkingWithScooters(
                        id = parking.info.id,
                        scooters = parking.scooters.map { scooter ->
                            ParkingScooter(
                                parkingId = parking.info.id,
                                Scooter(
                                    scooter.id,
                                    scooter.displayedId,
                                    GeoPoint2(scooter.location.lat, scooter.location.lng),
                                    scooter.modelName,
                                    scooter.iconUrl,
                                    scooter.batteryPercent,
                                ),
                                GeoPoint2(lat = scooter.location.lat, lng = scooter.location.lng),
                            )
                        },
                        location = parking.scooters.firstOrNull()?.location?.let { GeoPoint2(it.lat, it.lng) } ?: GeoPoint2(0.0, 0.0),
                    )
                })
            }
            7 -> {
                // Keeps the keys of the map and converts each value into a combined list of
                // bookings and rentals.
                downstream.emit((value as Map<String, ScootersSessionsSharedModel>).mapValues {
                    val rented = it.value.rents.map { rentedScooter ->
                        RentedScooter(
                            rentedScooter.scooter?.let { scooter ->
                                Scooter(
                                    scooter.id,
                                    scooter.displayedId,
                                    GeoPoint2(scooter.location.lat, scooter.location.lng),
                                    scooter.modelName,
                                    scooter.iconUrl,
                                    scooter.batteryPercent,
                                )
                            },
                            rentedScooter.scooter?.location?.let { GeoPoint2(lat = it.lat, lng = it.lng) },
                            rentedScooter.rentId,
                            when (rentedScooter.status) {
                                "paid" -> PaymentState.PAID
                                "wait" -> PaymentState.WAIT_PAY
                                else -> PaymentState.CLOSED
                            },
                            rentedScooter.scooterId,
                        )
                    }
                    // Bookings come before rentals in each list. Each booked scooter gets a null
                    // icon, and its booking seconds are widened to Long.
                    it.value.bookings.map { booked ->
                        BookedScooter(
                            Scooter(
                                booked.scooter.id,
                                booked.scooter.displayedId,
                                GeoPoint2(booked.scooter.location.lat, booked.scooter.location.lng),
                                booked.scooter.modelName,
                                null,
                                booked.scooter.batteryPercent,
                            ),
                            GeoPoint2(booked.scooter.location.lat, booked.scooter.location.lng),
                            booked.bookingTimeSeconds.toLong(),
                        )
                    } + rented
                })
            }
            // The main address and every waypoint go through the same `toOrderAddress` conversion,
            // and the waypoint order is preserved.
            8 -> downstream.emit((value as OrderDetailsNetworkModel).let {
                DraftOrderUiModel(
                    OrderViewModel.toOrderAddress(it.address),
                    ListUtils.toPersistentList(it.waypoints.map { OrderViewModel.toOrderAddress(it) })
                )
            })
            9 -> downstream.emit(
                (value as UserLocationSharedModel).let {
                    UserLocationModel(
                        it.position.lat,
                        it.position.lng,
                        it.accuracy,
                        it.azimuth,
                    )
                })
            // Each tariff is converted with `toTariff`.
            10 -> downstream.emit((value as TariffSharedModelList).data.map(OrderViewModel.Companion::toTariff).let {
                val tariffs = ListUtils.asPersistentList(it)
                // Stores the list in `converter.orders` before emitting, so code reading that
                // holder sees the new tariffs no later than downstream does.
                converter.orders.set(tariffs)
                ListUtils.asPersistentList(tariffs)
            })
            11 -> {
                val ordersInfo = value as OrdersInfoMapSharedModel
                // Runs the order sync on the Default dispatcher. The result is emitted after
                // `withContext` returns, back on the collector's own context.
                downstream.emit(withContext(Dispatchers.Default) {
                    OrderSyncCollector(ordersInfo, converter).invoke()
                })
            }
            // A null forecast is forwarded as null. Otherwise each driver's position, azimuth and
            // finished flag are copied.
            12 -> downstream.emit((value as DriversForecast?)?.let {
                DriversForecastUiModel(
                    it.driversForecast.map {
                        DriverForecast(it.driverId, GeoPosition(it.position.lat, it.position.lng), it.azimuth, it.isFinished)
                    }
                )
            })
            else -> downstream.emit((value as OrderRouteForecastSharedModel).let { s ->
                val car = OrderViewModel.toCarUiModel(s.car)
                // All five optional inputs convert only when present; a null flag stays null.
                val flag = s.flag?.let { PointUiModel(it.lat, it.lon) }
                val oldRoute = s.previous?.map(OrderViewModel.Companion::toPointUiModel)
                val newRoute = s.submission?.map(OrderViewModel.Companion::toPointUiModel)
                val route = s.route?.map(OrderViewModel.Companion::toPointUiModel)
                // `extras` is used only by the SHOW_ commands below.
                val extras = s.orderAddresses?.map { AddressPointUiModel(it.lat, it.lon, it.number) }
                // REMOVE, REPLACE and REMAIN draw both the previous and the submitted line plus
                // the flag. The FORCE_ commands draw only the submitted line. The SHOW_ commands
                // draw the full route with the order addresses. Any missing point list becomes
                // empty before it is wrapped.
                when (s.lineCommand) {
                    RouteForecastLineCommandSharedModel.REMOVE -> {
                        // Both lines are cleared, while the car and the flag are still sent.
                        DrawPrevious(car, RouteLineEmpty, flag, RouteLineEmpty)
                    }
                    RouteForecastLineCommandSharedModel.REPLACE -> {
                        DrawPrevious(car, ReplaceChange(oldRoute.orEmpty()), flag, ReplaceChange(newRoute.orEmpty()))
                    }
                    RouteForecastLineCommandSharedModel.REMAIN -> {
                        DrawPrevious(car, RemainChange(oldRoute.orEmpty()), flag, RemainChange(newRoute.orEmpty()))
                    }
                    RouteForecastLineCommandSharedModel.FORCE_REMOVE -> {
                        // Clears the submitted line and leaves only the car.
                        DrawSubmission(car, RouteLineEmpty)
                    }
                    RouteForecastLineCommandSharedModel.FORCE_REPLACE -> {
                        DrawSubmission(car, ReplaceChange(newRoute.orEmpty()))
                    }
                    RouteForecastLineCommandSharedModel.FORCE_REMAIN -> {
                        DrawSubmission(car, RemainChange(newRoute.orEmpty()))
                    }
                    RouteForecastLineCommandSharedModel.SHOW_FULL -> {
                        // Draws no route line but still shows the order addresses.
                        DrawRoute(car, RouteLineEmpty, extras.orEmpty())
                    }
                    RouteForecastLineCommandSharedModel.SHOW_REPLACE -> {
                        DrawRoute(car, ReplaceChange(route.orEmpty()), extras.orEmpty())
                    }
                    RouteForecastLineCommandSharedModel.SHOW_REMAIN -> {
                        DrawRoute(car, RemainChange(route.orEmpty()), extras.orEmpty())
                    }
                }
            })
        }
    }
}
