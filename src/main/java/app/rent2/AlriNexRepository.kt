/*
 * Wraps the scooter-rental endpoints of the mobile API and mirrors their results into three state
 * flows taken, by cast, from a ReferralState. Most calls fill a path template, create an HTTP
 * client, run the request through the client's execute and an interceptor, then map the network
 * model to a shared model. Rents and bookings are kept per city in scooterStates and changed
 * through updateState, while rentDetails holds the last loaded rent and rentStates the last
 * payment state. A payment state of CLOSED cancels the job held in the same ReferralState. Amounts
 * in minor units become decimal strings through toDecimal, using the currency's fraction digits.
 */
package app.rent2

import app.bankcard.CardBrandDetector
import app.model3.CardBrand
import app.model3.PaymentMethod
import app.model5.GeoPoint2
import app.model5.HourlyTariff
import app.model5.PaymentState
import app.model5.PerMinuteTariff
import app.model5.RentSharedModel
import app.model5.ScootersSessionsSharedModel
import app.model5.ScooterPaymentStateSharedModel
import app.model5.ScooterWithTariffsSharedModel
import app.model5.ScooterSelectedPaymentMethodSharedModel
import app.model5.StartRentSharedModel
import app.model5.Tariffs
import app.currency.CurrencyLookup
import app.network.requests.interceptPhaseOne
import app.network.requests.interceptRequest
import app.network.requests.BookingCall
import app.network.requests.CreateScooterSessionRequest
import app.network.requests.FetchRentAtLocation
import app.network.requests.MobileApiService
import app.network.requests.ResolveWithFallback
import app.network.requests.endRentRequest
import app.network.requests.startAlriNex
import app.network.requests.PostCityIdContinuation
import app.network.requests.RentNetworkFetchCall
import app.network.requests.ScooterWithTariffsFetchContinuation
import app.request.ALTERNATE
import app.request.DEFAULT
import app.request.FALLBACK
import app.scooter.models.SelectedScooterPaymentMethodNetworkModel
import app.scooter.models.ScooterWithTariffsNetworkModel
import app.scooter.models.StartRentNetworkModel
import app.ui5.toDescriptor
import app.ui5.toOrderDto
import app.ui5.toRemainingTime
import java.util.Currency
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import referral.state.ReferralState
import io.ktor.http.HttpMethod

/**
 * api supplies the network client and the payment-state fetch, and memory supplies both the three
 * flows and the job reference, so state written here is visible to any other holder of the same
 * ReferralState.
 */
class AlriNexRepository(private val api: MobileApiService, private val memory: ReferralState) {
    /** The rent's running job (the one a CLOSED rent stops), as the end-ride step cancels it. */
    val cancellation get() = RideCancellation(memory.pendingContactsJob)

    /**
     * Holds the same AtomicReference that memory keeps, so setting or reading rideJob acts on
     * memory's job; the getter above builds a new wrapper on each access around that one
     * reference.
     */
    class RideCancellation(val rideJob: java.util.concurrent.atomic.AtomicReference<Job>)

    /**
     * The type argument of these casts is not checked at runtime; a value of another type in the
     * flow fails only where it is read as the declared type.
     */
    @Suppress("UNCHECKED_CAST")
    val scooterStates = memory.settingsFlow as MutableStateFlow<Map<String, ScootersSessionsSharedModel>>
    @Suppress("UNCHECKED_CAST")
    val rentStates = memory.uploadFlow as MutableStateFlow<ScooterPaymentStateSharedModel?>
    @Suppress("UNCHECKED_CAST")
    val rentDetails = memory.contactsFlow as MutableStateFlow<RentSharedModel?>

    /**
     * The booking from the response is appended to the city's bookings without removing earlier
     * entries for the same scooter, so booking one scooter twice leaves two entries.
     */
    suspend fun bookScooter(scooterId: String, cityId: String, location: GeoPoint2) {
        val endpoint = "/api/client/mobile/v2/scooter-rental/scooters/{scooterId}/booking"
        val path = endpoint.replace("{scooterId}", scooterId)
        val client = api.client
        val httpClient = client.createHttpClient(false)
        val request = BookingCall(httpClient, path, client, HttpMethod.DEFAULT, cityId, location)
        val resp = client.execute { client.interceptPhaseOne(request) }
        val booking = resp.toRemainingTime()
        updateState(cityId) {
            it.copy(bookings = it.bookings + booking)
        }
    }

    /**
     * Local bookings whose scooter id matches are dropped only after execute returns; if the call
     * throws, the city's list stays as it was.
     */
    suspend fun createBooking(scooterId: String, cityId: String) {
        val endpoint = "/api/client/mobile/v2/scooter-rental/scooters/{scooterId}/booking"
        val path = endpoint.replace("{scooterId}", scooterId)
        val client = api.client
        val httpClient = client.createHttpClient(false)
        val call = PostCityIdContinuation(httpClient, path, client, HttpMethod.FALLBACK, cityId)
        client.execute { client.interceptPhaseOne(call) }
        updateState(cityId) {
            it.copy(bookings = it.bookings.filterNot { booking -> booking.scooter.id == scooterId })
        }
    }

    /**
     * Unlike pauseRent and resumeRent, this adds the rent even when the city's list had no entry
     * with that rentId.
     */
    suspend fun endRent(rentId: String, cityId: String, location: GeoPoint2) {
        val endpoint = "/api/client/mobile/v2/scooter-rental/rents/{rentId}/end"
        val path = endpoint.replace("{rentId}", rentId)
        val client = api.client
        val httpClient = client.createHttpClient(false)
        val resp = client.execute {
            client.interceptPhaseOne { endRentRequest(httpClient, path, client, HttpMethod.DEFAULT, location) }
        }
        val rent = resp.rent.toOrderDto()
        // The ended rent replaces any entry with the same rentId, and is appended after the
        // others.
        updateState(cityId) { it.copy(rents = it.rents.filterNot { r -> r.rentId == rent.rentId } + rent) }
    }

    suspend fun loadRents(cityId: String): ScootersSessionsSharedModel {
        val client = api.client
        val httpClient = client.createHttpClient(false)
        val resp = client.execute {
            client.interceptPhaseOne { CreateScooterSessionRequest(client, HttpMethod.ALTERNATE, cityId, httpClient) }
        }
        val value = ScootersSessionsSharedModel(
            rents = resp.rents.map { it.toOrderDto() },
            bookings = resp.bookings.map { it.toRemainingTime() }
        )
        // Replaces the whole map with one holding only this city, so entries kept for other cities
        // are gone after this call.
        scooterStates.value = mapOf(cityId to value)
        return value
    }

    /** The ended rent's receipt, as the server keeps it (an order's receipt form). */
    suspend fun loadReceipt(rentId: String): app.order.network.ReceiptNetworkModel {
        val path = "/api/client/mobile/v2/scooter-rental/rents/{rentId}/receipt".replace("{rentId}", rentId)
        val client = api.client
        val httpClient = client.createHttpClient(false)
        // Goes through interceptRequest rather than interceptPhaseOne and returns the network
        // model as received, writing to no flow.
        return client.execute {
            client.interceptRequest(app.network.requests.FetchReceiptRequest(httpClient, path, client, HttpMethod.Get))
        }
    }

    suspend fun loadRent(rentId: String) {
        val endpoint = "/api/client/mobile/v2/scooter-rental/rents/{rentId}"
        val path = endpoint.replace("{rentId}", rentId)
        val client = api.client
        val httpClient = client.createHttpClient(false)
        val call = RentNetworkFetchCall(httpClient, path, client, HttpMethod.ALTERNATE)
        // The fetched rent overwrites rentDetails whatever it held, including a rent with another
        // id.
        val resp = client.execute { client.interceptPhaseOne { call.invoke() } }
        rentDetails.value = resp.toOrderDto()
    }

    suspend fun loadScooter(scooterId: String, cityId: String): ScooterWithTariffsSharedModel {
        val endpoint = "/api/client/mobile/v2/scooter-rental/scooters/{scooterId}"
        val path = endpoint.replace("{scooterId}", scooterId)
        val client = api.client
        val httpClient = client.createHttpClient(false)
        val call = ScooterWithTariffsFetchContinuation(httpClient, path, client, HttpMethod.ALTERNATE, cityId)
        // The result of ResolveWithFallback is cast to ScooterWithTariffsNetworkModel, so any
        // other result type throws ClassCastException here.
        return client.execute(ResolveWithFallback(client, call)).let { it as ScooterWithTariffsNetworkModel }.let { resp ->
            ScooterWithTariffsSharedModel (
                scooter = resp.scooter.toDescriptor(),
                tariffs = resp.tariffs.run {
                    val currencyInfo = CurrencyLookup.forCode(currency)
                    val code = currencyInfo.currency.code
                    // Two codes get fixed symbols; any other code falls back to the JDK symbol,
                    // and Currency.getInstance throws IllegalArgumentException for a code it does
                    // not know.
                    val cur = when (code) {
                        "RUB" -> "\u20bd"
                        "KZT" -> "\u20b8"
                        else -> null
                    } ?: Currency.getInstance(code).symbol ?: code
                    // Fraction digits come from CurrencyLookup, not from java.util.Currency, and
                    // are applied to every cost of both tariffs.
                    val digits = currencyInfo.fractionDigits
                    // A missing per-minute or hourly tariff stays null in the shared model rather
                    // than failing.
                    val perMinuteModel = this.perMinute?.let { perMin ->
                        val activationCost = perMin.activationCost.toDecimal('.', digits)
                        val minuteCost = perMin.minuteCost.toDecimal('.', digits)
                        val insuranceCost = perMin.insuranceCost.toDecimal('.', digits)
                        val id = perMin.id
                        val displayName = perMin.displayName
                        PerMinuteTariff (
                            activationCost = activationCost,
                            minuteCost = minuteCost,
                            insuranceCost = insuranceCost,
                            id = id,
                            displayName = displayName
                        )
                    }
                    val hourlyModel: HourlyTariff? = this.hourly?.let { hrly ->
                        val firstHourCost = hrly.firstHourCost.toDecimal('.', digits)
                        val extraMinuteCost = hrly.extraMinuteCost.toDecimal('.', digits)
                        val insuranceCost = hrly.insuranceCost.toDecimal('.', digits)
                        HourlyTariff (
                            firstHourCost = firstHourCost,
                            extraMinuteCost = extraMinuteCost,
                            insuranceCost = insuranceCost,
                            id = hrly.id,
                            displayName = hrly.displayName
                        )
                    }
                    Tariffs(
                        currency = cur,
                        perMinute = perMinuteModel,
                        hourly = hourlyModel
                    )
                }
            )
        }
    }

    /**
     * Formats an amount in minor units as a decimal string with [digits] fraction digits,
     * dropping trailing zeros of the fraction.
     */
    private fun Long.toDecimal(decimalPoint: Char, digits: Int): String {
        // Zero returns "0" without a decimal point, whatever digits is.
        if (this == 0L) return this.toString()
        val isNegative = this < 0L
        val s = abs(this).toString()
        val sLen = s.length
        // With digits = 2, 5 has one digit, so one zero is padded and the result is "0.05"; 50
        // gives "0" + "." + "5", that is "0.5".
        if (sLen <= digits) {
            val insignificantDecimals = digits - sLen
            val more = "0".repeat(insignificantDecimals) + s.trimEnd('0')
            if (isNegative) return "-" + "0$decimalPoint$more"
            else return "0$decimalPoint$more"
        }
        // With digits = 0, rem is 1, every value divides evenly and the full digit string is
        // returned.
        val rem = 10.0.pow(digits).toLong()
        // With digits = 2, 1200 % 100 == 0, so only the whole part "12" is returned and no decimal
        // point appears.
        if (this % rem == 0L) return (if (isNegative) "-" else "") + s.substring(0, sLen - digits)
        // With digits = 2, 1250 splits into whole "12" and fraction "50", trimmed to "5", giving
        // "12.5"; -1250 takes the same path and gets "-12.5", since the sign was taken off before
        // splitting.
        val whole = s.substring(0, sLen - digits)
        val decimal = s.substring(sLen - digits).trimEnd('0')
        if (isNegative) return "-" + whole + decimalPoint + decimal
        else return whole + decimalPoint + decimal
    }

    suspend fun loadRentStatus(rentId: String, paymentId: String?) {
        // A null paymentId is sent as an empty string rather than omitted.
        val dto = api.fetchScooterPaymentState(rentId, paymentId ?: "")
        dto.paymentState.run {
            val currencyInfo = CurrencyLookup.forCode(this.currency)
            // The currency field keeps the raw code from the response, while currencyInfo is used
            // only for the debt's fraction digits.
            val model = ScooterPaymentStateSharedModel(
                currency = this.currency,
                usedBonuses = this.usedBonuses,
                state = when (this.state) {
                    "WaitPay"   -> PaymentState.WAIT_PAY
                    "Paid"      -> PaymentState.PAID
                    "WaitHold"  -> PaymentState.WAIT_HOLD
                    "Aborted"   -> PaymentState.ABORTED
                    "WaitClose" -> PaymentState.WAIT_CLOSE
                    "Closed"    -> PaymentState.CLOSED
                    "Failed"    -> PaymentState.FAILED
                    else        -> PaymentState.UNKNOWN
                },
                debtAmount = this.debtAmount?.toDecimal('.', currencyInfo.fractionDigits),
                methods = this.methods.map { sp ->
                    val paymentMethod = sp.kind
                    // An unknown kind throws IllegalArgumentException, which aborts the whole
                    // mapping, so rentStates keeps its previous value.
                    ScooterSelectedPaymentMethodSharedModel(
                        kind = when (paymentMethod) {
                            "card" -> PaymentMethod.CARD
                            "cash" -> PaymentMethod.CASH
                            "family" -> PaymentMethod.FAMILY
                            "contractor" -> PaymentMethod.CONTRACTOR
                            else -> throw IllegalArgumentException("Invalid kind=$paymentMethod")
                        },
                        id = sp.id,
                        digits = sp.name?.let {
                            // A name of four or more characters is masked to "**** " plus its last
                            // four; a shorter name is passed through unmasked.
                            if (it.length >= 4) {
                                val last = it.takeLast(4)
                                "**** $last"
                            } else it
                        },
                        nameWithDigits = if (paymentMethod == "card" && sp.name != null) {
                            // Only card methods with a name get a label, built from the detected
                            // brand and the last four characters, for example "Visa • 1234" for a
                            // name ending in 1234.
                            val brand = when (CardBrandDetector.run { detectBrand(sp.name) }) {
                                CardBrand.MIR -> "Mir"
                                CardBrand.VISA -> "Visa"
                                CardBrand.MASTER_CARD -> "MasterCard"
                                CardBrand.MAESTRO -> "Maestro"
                                CardBrand.UNKNOWN -> "UNKNOWN"
                            }
                            val pan = sp.name.takeLast(4)
                            "$brand • $pan"
                        } else null,
                        cardType = if (paymentMethod == "card" && sp.name != null) {
                            // Brand detection runs a second time here for cardType, on the same
                            // name as the label above.
                            val brand = CardBrandDetector.run { detectBrand(sp.name) }
                            brand
                        } else null,
                        chosen = sp.chosen
                    )
                },
                eTag = dto.eTag ?: ""
            )
            // The new state is published before the CLOSED check, so observers see CLOSED even if
            // cancelling the job fails.
            this@AlriNexRepository.rentStates.value = model
            // A null job reference is skipped by the safe call; the reference itself is not
            // cleared after cancel.
            if (model.state == PaymentState.CLOSED) {
                (this@AlriNexRepository.memory.pendingContactsJob.get() as Job?)?.cancel()
            }
        }
    }

    /**
     * Builds the request body from startRent, sending the payment kind as its value string, and
     * returns only the new rentId; no flow is updated here.
     */
    suspend fun reportLocation(scooterId: String, cityId: String, startRent: StartRentSharedModel): String {
        val body = StartRentNetworkModel(
            rateId = startRent.rateId,
            lat = startRent.lat,
            lon = startRent.lon,
            paymentMethod = SelectedScooterPaymentMethodNetworkModel(kind = startRent.paymentMethod.kind.value, id = startRent.paymentMethod.id)
        )
        val client = api.client
        val httpClient = client.createHttpClient(false)
        val resp = client.execute {
            client.interceptPhaseOne { startAlriNex(httpClient, client, HttpMethod.DEFAULT, scooterId, cityId, body) }
        }
        return resp.rentId
    }

    /**
     * The rent returned by the server replaces the entry with the same rentId; if the city has no
     * such entry, the list is left unchanged.
     */
    suspend fun pauseRent(rentId: String, cityId: String, location: GeoPoint2) {
        val endpoint = "/api/client/mobile/v2/scooter-rental/rents/{rentId}/pause"
        val path = endpoint.replace("{rentId}", rentId)
        val client = api.client
        val httpClient = client.createHttpClient(false)
        val request = FetchRentAtLocation(httpClient, path, client, HttpMethod.DEFAULT, location)
        client.execute { client.interceptPhaseOne(request) }.let {
            val rentDto = it.toOrderDto()
            updateState(cityId) { s ->
                s.copy(
                    rents = s.rents.map { r -> if (r.rentId == rentDto.rentId) rentDto else r }
                )
            }
        }
    }

    suspend fun resumeRent(rentId: String, cityId: String, location: GeoPoint2) {
        // Same path and request as pauseRent; only the options differ.
        val endpoint = "/api/client/mobile/v2/scooter-rental/rents/{rentId}/pause"
        val path = endpoint.replace("{rentId}", rentId)
        val client = api.client
        val httpClient = client.createHttpClient(false)
        val call = FetchRentAtLocation(httpClient, path, client, HttpMethod.FALLBACK, location)
        client.execute { client.interceptPhaseOne(call) }.let { dto ->
            val rentDto = dto.toOrderDto()
            updateState(cityId) { s ->
                s.copy(
                    rents = s.rents.map { r -> if (r.rentId == rentDto.rentId) rentDto else r }
                )
            }
        }
    }

    /**
     * MutableStateFlow.update retries its lambda when another writer changed the value in between,
     * so block may run more than once and should not have side effects.
     */
    fun updateState(cityId: String, block: (ScootersSessionsSharedModel) -> ScootersSessionsSharedModel) {
        scooterStates.update { states ->
            val map = states.toMutableMap()
            // A city with no entry starts from empty rent and booking lists, so updates for a new
            // city create its entry.
            val scooterState = map[cityId] ?: ScootersSessionsSharedModel(emptyList(), emptyList())
            val modifiedState = block(scooterState)
            map[cityId] = modifiedState
            map
        }
    }
}
