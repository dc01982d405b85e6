/*
 * Turns a PrinonoCreationData and the view model's current selections into a ticket request and
 * sends it through viewModel.prinonoUseCase. invoke first gathers the addresses, the departure
 * zone, the remote ticket type, the formatted date and time and the selected currency, and returns
 * a failure as soon as one is missing. It then branches on remote: the client path reads one of
 * four client detail types into a RequestClientPrinonoTicketSharedModel, and the driver path reads
 * one of four driver detail types into a RequestDriverPrinonoTicketSharedModel that also carries a
 * cabin price. Both paths call the repository on Dispatchers.IO and turn exceptions into
 * Result.failure, navigating or reporting through the view model's navigator.
 */
package app.trip.sync

import app.phone3.PhoneArgs
import app.phone3.TrackingFactory
import app.trip.bridge.reportStackTrace
import app.rennero.ClientCargo
import app.rennero.ClientPackage
import app.rennero.ClientPassenger
import app.rennero.ClientTruck
import app.rennero.DriverCargo
import app.rennero.DriverPackage
import app.rennero.DriverPassenger
import app.rennero.DriverTruck
import app.rennero.PrinonoCreationData
import app.rennero.RideChoice
import app.rennero.ZonedAddress
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui5.toRemoteTicketType
import app.valderex.FetchRepositoryCall
import app.valderex.FetchRepositoryDataCall
import app.backstack.Backstack
import app.model3.ErrorCode as ErrorType
import app.model3.PrinonoPriceSharedModel
import app.model3.RequestClientPrinonoTicketSharedModel
import app.model3.RequestDriverPrinonoTicketSharedModel
import app.model3.SharedException
import java.text.SimpleDateFormat
import java.util.Date

internal class SubmitTripAction(
    private val trip: PrinonoCreationData,
    private val viewModel: PrinonoViewModel,
    private val remote: Boolean,
) {
    /**
     * Validates the trip, then builds a client request when remote is true or a driver request
     * otherwise, and submits it. Any missing input returns
     * Result.failure(IllegalArgumentException()) before anything is submitted. On success the
     * created ticket is returned.
     */
    suspend operator fun invoke(): Result<Any?> {
        // Read once up front because both catch blocks use it to navigate or report errors.
        val navigator = viewModel.navigator

        // Each guard below returns early, so nothing is built or sent unless departure, zone,
        // destination, ticket type and price are all present.
        val departureAddress = trip.departureAddress ?: return Result.failure(IllegalArgumentException())
        val departureTimestamp = departureAddress.timestamp
        val departureAddressDescription = departureAddress.description
        // Address names go into originDetails and destinationDetails only for I_WILL_GO; every
        // other mode sends null there, while the description is passed in every mode.
        val departureAddressName = when (trip.prinonoMode) {
            RideChoice.I_WILL_GO -> departureAddress.name
            else -> null
        }

        // Only the departure has to be a ZonedAddress with a non-null zoneId; a plain departure
        // address fails here, while the destination is never checked for a zone.
        val zoneId = (departureAddress as? ZonedAddress)?.zoneId ?: return Result.failure(IllegalArgumentException())

        val destinationAddress = trip.destinationAddress ?: return Result.failure(IllegalArgumentException())
        val destinationTimestamp = destinationAddress.timestamp
        val destinationAddressDescription = destinationAddress.description
        val destinationAddressName = when (trip.prinonoMode) {
            RideChoice.I_WILL_GO -> destinationAddress.name
            else -> null
        }

        // A selected ticket type for which toRemoteTicketType returns null fails the submission;
        // otherwise the result becomes the single tag sent.
        val prinonoType = trip.selectedTicketType.toRemoteTicketType()
            ?: return Result.failure(IllegalArgumentException())

        // Both formatters use the device's default time zone, not zoneId. With
        // trip.date.timeInMillis = 0 on a UTC device, desiredDate is "1970-01-01" and desiredTime
        // is "00:00".
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd")
        val timeFormatter = SimpleDateFormat("HH:mm")
        // One instant feeds both strings, so the date and time always describe the same moment.
        val date = Date(trip.date.timeInMillis)
        val desiredDate = dateFormatter.format(date)
        val desiredTime = timeFormatter.format(date)

        // RefreshTripsAction fills selectedPrice from a zoned departure's currencyInfo; if it is
        // null there is no currency for the price models, so the submission fails.
        val prinonoPrice = viewModel.selectedPrice.value ?: return Result.failure(IllegalArgumentException())

        return when(remote) {
            true -> {
                // The runtime class of the selected details decides which fields are read; only
                // the four client classes below are accepted.
                val passenger = viewModel.findSelectedDetails()

                val regularPrice: Double?
                val description: String?
                val seatsCount: Int?
                val brand: String?

                when(passenger) {
                    is ClientCargo -> {
                        // Prices are held as strings: "250" gives 250.0, while a null or
                        // non-numeric string such as "abc" gives null, and the request is then
                        // sent without a cost.
                        regularPrice = passenger.price?.toDoubleOrNull()
                        description = passenger.comment
                        seatsCount = null
                        brand = null
                    }

                    is ClientPackage -> {
                        regularPrice = passenger.price?.toDoubleOrNull()
                        description = passenger.comment
                        seatsCount = null
                        brand = null
                    }

                    is ClientPassenger -> {
                        regularPrice = passenger.price?.toDoubleOrNull()
                        description = passenger.comment
                        // Among client types, only a passenger carries a seat count.
                        seatsCount = passenger.seatsCount
                        brand = null
                    }

                    is ClientTruck -> {
                        regularPrice = passenger.price?.toDoubleOrNull()
                        description = passenger.comment
                        seatsCount = null
                        // On the client side, only a truck request carries a car brand.
                        brand = passenger.carBrand
                    }

                    else -> return Result.failure(IllegalArgumentException())
                }

                // A price model is built only when a number was parsed, for example 250.0 with the
                // selected currency's code, symbol and digitsFraction; otherwise cost stays null.
                val price = regularPrice?.let { regularPrice ->
                    PrinonoPriceSharedModel(
                        currencyCode = prinonoPrice.code,
                        currencySymbol = prinonoPrice.symbol,
                        digitsFraction = prinonoPrice.digitsFraction,
                        cost = regularPrice
                    )
                }

                // The address timestamps serve as originId and destinationId.
                val request = RequestClientPrinonoTicketSharedModel(
                    originId = departureTimestamp,
                    origin = departureAddressDescription,
                    originDetails = departureAddressName,
                    originZoneId = zoneId,
                    destinationId = destinationTimestamp,
                    destination = destinationAddressDescription,
                    destinationDetails = destinationAddressName,
                    tags = listOf(prinonoType),
                    desiredDate = desiredDate,
                    desiredTime = desiredTime,
                    seats = seatsCount,
                    cost = price,
                    comment = description,
                    carBrand = brand,
                )

                // Catching Exception also catches CancellationException, so the handler rethrows
                // it to keep cancellation of the calling coroutine working.
                try {
                    // The repository call runs on Dispatchers.IO. Any exception it throws surfaces
                    // from withContext into the catch below, and its return value becomes the
                    // success payload.
                    Result.success(withContext(Dispatchers.IO) {
                        FetchRepositoryCall(viewModel.prinonoUseCase, request)()
                    })
                } catch (exception: Exception) {
                    // Cancellation is rethrown. Every other caught exception ends in Result.failure
                    // with that exception. The branches differ only in what they report or where
                    // they navigate.
                    when (exception) {
                        is CancellationException -> throw exception
                        is SharedException -> when (exception.exceptionType) {
                            // A session that can no longer be refreshed goes back to the phone
                            // screen and reports nothing.
                            ErrorType.TOKEN_REFRESH_FAILED -> {
                                // Send the user back to the start destination: the phone screen
                                navigator.router.root.replaceAll(
                                    TrackingFactory.screenKey(),
                                    PhoneArgs(navigator.args.navigationDependencies, false),
                                )
                                // Navigation happens first, yet the caller still receives the
                                // failure.
                                Result.failure(exception)
                            }

                            else -> {
                                // Other shared errors report only shortInfo, not the full stack
                                // trace.
                                navigator.reportStackTrace(exception.shortInfo)
                                Result.failure(exception)
                            }
                        }

                        else -> {
                            // Non-shared exceptions report the full stack trace.
                            navigator.reportStackTrace(exception.stackTraceToString())
                            Result.failure(exception)
                        }
                    }
                }
            }

            else -> {
                // Uses the same selection lookup as the client branch, but only the four driver
                // classes are accepted; anything else fails.
                val driver = viewModel.findSelectedDetails()

                val regularPrice: Double?
                val subsidizedPrice: Double?
                val description: String?
                val seatsCount: Int?
                val brand: String?

                when (driver) {
                    is DriverTruck -> {
                        // Trucks and passengers carry two prices: pricePerSeat becomes cost and
                        // pricePerCabin becomes salonCost, and seats and brand are taken as well.
                        regularPrice = driver.pricePerSeat?.toDoubleOrNull()
                        subsidizedPrice = driver.pricePerCabin?.toDoubleOrNull()
                        description = driver.comment
                        seatsCount = driver.seatsCount
                        brand = driver.carBrand
                    }

                    is DriverPackage -> {
                        // Packages and cargo have one price, no cabin price and no seats, but they
                        // do carry a car brand.
                        regularPrice = driver.price?.toDoubleOrNull()
                        subsidizedPrice = null
                        description = driver.comment
                        seatsCount = null
                        brand = driver.carBrand
                    }

                    is DriverCargo -> {
                        regularPrice = driver.price?.toDoubleOrNull()
                        subsidizedPrice = null
                        description = driver.comment
                        seatsCount = null
                        brand = driver.carBrand
                    }

                    is DriverPassenger -> {
                        // Read exactly like DriverTruck.
                        regularPrice = driver.pricePerSeat?.toDoubleOrNull()
                        subsidizedPrice = driver.pricePerCabin?.toDoubleOrNull()
                        description = driver.comment
                        seatsCount = driver.seatsCount
                        brand = driver.carBrand
                    }

                    else -> {
                        return Result.failure(IllegalArgumentException())
                    }
                }

                val price = regularPrice?.let { regularPrice ->
                    PrinonoPriceSharedModel(
                        currencyCode = prinonoPrice.code,
                        currencySymbol = prinonoPrice.symbol,
                        digitsFraction = prinonoPrice.digitsFraction,
                        cost = regularPrice
                    )
                }

                // Built independently of price, so salonCost can be set while cost is null:
                // pricePerSeat "abc" with pricePerCabin "400" sends only a 400.0 salonCost.
                val subsidizedPriceModel = subsidizedPrice?.let { subsidized ->
                    PrinonoPriceSharedModel(
                        currencyCode = prinonoPrice.code,
                        currencySymbol = prinonoPrice.symbol,
                        digitsFraction = prinonoPrice.digitsFraction,
                        cost = subsidized
                    )
                }

                // Has the same fields as the client request, plus salonCost.
                val request = RequestDriverPrinonoTicketSharedModel(
                    originId = departureTimestamp,
                    origin = departureAddressDescription,
                    originDetails = departureAddressName,
                    originZoneId = zoneId,
                    destinationId = destinationTimestamp,
                    destination = destinationAddressDescription,
                    destinationDetails = destinationAddressName,
                    tags = listOf(prinonoType),
                    desiredDate = desiredDate,
                    desiredTime = desiredTime,
                    seats = seatsCount,
                    cost = price,
                    salonCost = subsidizedPriceModel,
                    comment = description,
                    carBrand = brand,
                )

                try {
                    Result.success(withContext(Dispatchers.IO) {
                        // Uses FetchRepositoryDataCall rather than the client branch's
                        // FetchRepositoryCall; its result is returned as the success payload.
                        FetchRepositoryDataCall(viewModel.prinonoUseCase, request)()
                    })
                } catch (exception: Exception) {
                    // Handled like the client branch, apart from what non-refresh shared errors
                    // report.
                    when (exception) {
                        is CancellationException -> throw exception
                        is SharedException -> when (exception.exceptionType) {
                            ErrorType.TOKEN_REFRESH_FAILED -> {
                                // Send the user back to the start destination: the phone screen
                                navigator.router.root.replaceAll(
                                    TrackingFactory.screenKey(),
                                    PhoneArgs(navigator.args.navigationDependencies, false),
                                )
                                // As in the client branch, the phone screen replaces the stack and
                                // the failure is still returned.
                                Result.failure(exception)
                            }

                            else -> {
                                // Unlike the client branch, a non-refresh SharedException reports
                                // its full stack trace here rather than shortInfo.
                                navigator.reportStackTrace(exception.stackTraceToString())
                                Result.failure(exception)
                            }
                        }

                        else -> {
                            navigator.reportStackTrace(exception.stackTraceToString())
                            Result.failure(exception)
                        }
                    }
                }
            }
        }
    }
}
