/*
 * Every call goes through executeRequest on the api's client, and the decoded response is then
 * turned into shared models. Ticket creation posts a mapped body and keeps only the returned id.
 * Listing and single-ticket reads pass memory.resendJob into the ui mappers. The address lookup
 * builds currency info for each result, and the user's own tickets are mapped inline into vehicle
 * kinds, a role and a price. The private filter extension turns the available-tickets request into
 * query parameters shared by both listing calls.
 */
package app.renlavel

import referral.state.ReferralState
import app.currency.CurrencyLookup
import prinono.models.ClientPrinonoTicketInfoNetworkModel
import prinono.models.CreatedPrinonoTicketNetworkModel
import prinono.models.DriverPrinonoTicketInfoNetworkModel
import prinono.models.PrinonoAddressNetworkModel
import prinono.models.PrinonoAddressesRequestNetworkModel
import prinono.models.UserPrinonoTicketNetworkModel
import app.mappers.priceOf
import app.mappers.toAvailableTicketsNetwork
import app.ui5.toOrderModel
import app.mappers.toClientTicketNetwork
import app.ui5.toOrder
import app.mappers.toDriverTicketNetwork
import app.model3.ClientPrinonoTicketInfoSharedModel
import app.model3.CreatedPrinonoTicket
import app.model3.CurrencyInfoSharedModel
import app.model3.DriverPrinonoTicketInfoSharedModel
import app.model3.PrinonoAddressSharedModel
import app.model3.PrinonoAddressesRequestSharedModel
import app.model3.RequestAvailablePrinonoTicketsSharedModel
import app.model3.RequestClientPrinonoTicketSharedModel
import app.model3.RequestDriverPrinonoTicketSharedModel
import app.model3.UserPrinonoTicketSharedModel
import app.model3.UserRole
import app.model3.VehicleKind
import app.network.requests.MobileApiService
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import prinono.models.RequestAvailablePrinonoTicketsNetworkModel
import java.util.Currency

/**
 * Wraps the prinono endpoints and maps network models to shared models. Ticket mappers receive
 * the current memory.resendJob value. Request failures are left to executeWithErrorHandling.
 */
class PrinonoRepository(
    val api: MobileApiService,
    val memory: ReferralState
) {
    /**
     * Posts the mapped client ticket to the client endpoint; only the id of the created ticket is
     * kept from the response.
     */
    suspend fun loadAccount(request: RequestClientPrinonoTicketSharedModel): CreatedPrinonoTicket {
        val body = request.toClientTicketNetwork()
        val client = api.client
        val response: CreatedPrinonoTicketNetworkModel =
            client.executeRequest("/api/client/mobile/v2/prinono/client/tickets", HttpMethod.Post) { setBody(body) }.body()

        return CreatedPrinonoTicket(response.id)
    }

    /**
     * Driver counterpart of loadAccount: the body comes from the driver mapper and is posted to
     * the driver endpoint.
     */
    suspend fun loadBalance(request: RequestDriverPrinonoTicketSharedModel): CreatedPrinonoTicket {
        val body = request.toDriverTicketNetwork()
        val client = api.client
        val response: CreatedPrinonoTicketNetworkModel =
            client.executeRequest("/api/client/mobile/v2/prinono/driver/tickets", HttpMethod.Post) { setBody(body) }.body()

        return CreatedPrinonoTicket(response.id)
    }

    /**
     * Sends the filter as the query of a GET. memory.resendJob is read again for every element, so
     * a change during mapping can give elements different values.
     */
    suspend fun loadTickets(request: RequestAvailablePrinonoTicketsSharedModel): List<ClientPrinonoTicketInfoSharedModel> {
        val body = request.toAvailableTicketsNetwork()
        val client = api.client
        val response: List<ClientPrinonoTicketInfoNetworkModel> =
            client.executeRequest("/api/client/mobile/v2/prinono/client/tickets/available", HttpMethod.Get) { filter(body) }.body()

        return response.map { it.toOrderModel(memory.resendJob.get()) }
    }

    /**
     * Same as loadTickets, but hits the driver endpoint and maps with the driver mapper.
     */
    suspend fun loadDriverTickets(request: RequestAvailablePrinonoTicketsSharedModel): List<DriverPrinonoTicketInfoSharedModel> {
        val body = request.toAvailableTicketsNetwork()
        val client = api.client
        val response: List<DriverPrinonoTicketInfoNetworkModel> =
            client.executeRequest("/api/client/mobile/v2/prinono/driver/tickets/available", HttpMethod.Get) { filter(body) }.body()

        return response.map { it.toOrder(memory.resendJob.get()) }
    }

    /**
     * The id goes into the path, and the request sends no body or query.
     */
    suspend fun loadTicket(id: Long): ClientPrinonoTicketInfoSharedModel {
        val url = "/api/client/mobile/v2/prinono/client/tickets/$id"
        val client = api.client
        val response: ClientPrinonoTicketInfoNetworkModel = client.executeRequest(url, HttpMethod.Get) {}.body()

        return response.toOrderModel(memory.resendJob.get())
    }

    /**
     * Same as loadTicket, but against the driver path and mapped with the driver mapper.
     */
    suspend fun loadDriverTicket(id: Long): DriverPrinonoTicketInfoSharedModel {
        val url = "/api/client/mobile/v2/prinono/driver/tickets/$id"
        val client = api.client
        val response: DriverPrinonoTicketInfoNetworkModel = client.executeRequest(url, HttpMethod.Get) {}.body()

        return response.toOrder(memory.resendJob.get())
    }

    /**
     * Looks up addresses near a point that match a pattern, one page at a time, and attaches
     * currency info to each result.
     */
    suspend fun loadCurrencies(request: PrinonoAddressesRequestSharedModel): List<PrinonoAddressSharedModel> {
        val body = PrinonoAddressesRequestNetworkModel(
            request.lat,
            request.lng,
            request.pattern,
            request.offset,
            request.limit
        )
        val client = api.client
        val response: List<PrinonoAddressNetworkModel> =
            client.executeRequest("/api/client/mobile/v2/prinono/addresses", HttpMethod.Get) {
                parameter("lat", body.lat)
                // The longitude is sent under the query name lon, not lng.
                parameter("lon", body.lng)
                parameter("pattern", body.pattern)
                parameter("offset", body.offset)
                parameter("limit", body.limit)
            }.body()

        return response.map { address ->
            val code = address.currencyCode
            val currency = CurrencyLookup.forCode(code)
            // A single address whose code fails the lookup's check aborts the whole list with
            // IllegalArgumentException, so no partial list is returned.
            if (!currency.currency.isValid()) {
                throw IllegalArgumentException("Invalid currency code: $code")
            }
            // Fixed symbol for these codes, otherwise the JDK's symbol, otherwise the code itself
            val symbol = when (code) {
                "RUB" -> "\u20bd"
                "KZT" -> "\u20b8"
                else -> null
            } ?: Currency.getInstance(code).symbol ?: code

            // The fraction digits come from CurrencyLookup, while the symbol comes from the table
            // above or the JDK. The JDK symbol follows the default locale, so USD may show as "$"
            // on one device and "US$" on another.
            PrinonoAddressSharedModel(
                address.id,
                address.name,
                address.parentName,
                address.zoneId,
                CurrencyInfoSharedModel(code, symbol, currency.fractionDigits)
            )
        }
    }

    /**
     * Fetches the user's own tickets with a plain GET, sending no filter or paging.
     */
    suspend fun loadVehicles(): List<UserPrinonoTicketSharedModel> {
        val client = api.client
        val response: List<UserPrinonoTicketNetworkModel> =
            client.executeRequest("/api/client/mobile/v2/prinono/tickets", HttpMethod.Get) {}.body()

        // Order and duplicates in tags are kept. For example, ["Passenger", "Boat",
        // "Passenger"] becomes [PASSENGER, CARGO, PASSENGER].
        return response.map { ticket ->
            // Unrecognised kinds fall back to CARGO
            val vehicleKinds = ticket.tags.mapTo(ArrayList<Any>()) { type ->
                when (type) {
                    "Package" -> VehicleKind.PACKAGE
                    "Passenger" -> VehicleKind.PASSENGER
                    "Cargo" -> VehicleKind.CARGO
                    "CarTruck" -> VehicleKind.CAR_TRUCK
                    else -> VehicleKind.CARGO
                }
            }
            // Only the exact string "Driver" gives DRIVER; any other value, including "driver" or
            // null, gives CLIENT.
            val role = if (ticket.ticketType == "Driver") UserRole.DRIVER else UserRole.CLIENT
            // Price stays null when the ticket has no cost; otherwise the cost is combined with
            // the ticket's currency code.
            val price = ticket.cost?.let { priceOf(it, ticket.currencyCode) }

            UserPrinonoTicketSharedModel(
                ticket.id,
                ticket.originId,
                ticket.origin,
                ticket.destinationId,
                ticket.destination,
                ticket.desiredDate,
                ticket.desiredTime,
                ticket.createdAt,
                vehicleKinds,
                role,
                price,
                ticket.carSeats,
                ticket.comment,
                ticket.carBrand
            )
        }
    }

    /** The available-tickets filter as the query: the page size, each tag, and the set fields. */
    private fun HttpRequestBuilder.filter(filter: RequestAvailablePrinonoTicketsNetworkModel) {
        // limit is always added. Ktor's parameter skips null values, so desiredDate is left out
        // when it is unset, just like the let-guarded fields.
        parameter("limit", filter.limit)
        // Each tag becomes its own repeated query entry; for example, tags ["Cargo", "Package"]
        // give tag=Cargo&tag=Package.
        for (tag in filter.tags) parameter("tag", tag)
        filter.offset?.let { parameter("offset", it) }
        filter.originId?.let { parameter("originId", it) }
        filter.destinationId?.let { parameter("destinationId", it) }
        parameter("desiredDate", filter.desiredDate)
    }
}
