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
import app.network.http.HttpMethod
import app.network.requests.ClientTicketCall
import app.network.requests.ClientTicketRequest
import app.network.requests.ClientTicketsCall
import app.network.requests.ClientTicketsRequest
import app.network.requests.CreateClientTicketCall
import app.network.requests.CreateClientTicketRequest
import app.network.requests.CreateDriverTicketCall
import app.network.requests.CreateDriverTicketRequest
import app.network.requests.DriverTicketCall
import app.network.requests.DriverTicketRequest
import app.network.requests.DriverTicketsCall
import app.network.requests.DriverTicketsRequest
import app.network.requests.PrinonoAddressesCall
import app.network.requests.PrinonoAddressesRequest
import app.network.requests.MobileApiService
import app.network.requests.UserTicketsCall
import app.network.requests.UserTicketsRequest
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
     * Creates a client ticket with a POST. Only the new ticket id is returned; the rest of the
     * response is dropped.
     */
    suspend fun loadAccount(request: RequestClientPrinonoTicketSharedModel): CreatedPrinonoTicket {
        val body = request.toClientTicketNetwork()
        val client = api.client
        val options = client.requestOptions(false)
        val call = CreateClientTicketRequest(options, client, HttpMethod.POST, null, body)
        val response: CreatedPrinonoTicketNetworkModel =
            client.executeWithErrorHandling(CreateClientTicketCall(client, call, null))

        return CreatedPrinonoTicket(response.ticketId)
    }

    /**
     * Driver counterpart of loadAccount: a POST that creates a driver ticket and returns only its
     * id.
     */
    suspend fun loadBalance(request: RequestDriverPrinonoTicketSharedModel): CreatedPrinonoTicket {
        val body = request.toDriverTicketNetwork()
        val client = api.client
        val options = client.requestOptions(false)
        val call = CreateDriverTicketRequest(options, client, HttpMethod.POST, null, body)
        val response: CreatedPrinonoTicketNetworkModel =
            client.executeWithErrorHandling(CreateDriverTicketCall(client, call, null))

        return CreatedPrinonoTicket(response.ticketId)
    }

    /**
     * Sends the filter as the body of a GET. memory.resendJob is read again for every element, so
     * a change during mapping can give elements different values.
     */
    suspend fun loadTickets(request: RequestAvailablePrinonoTicketsSharedModel): List<ClientPrinonoTicketInfoSharedModel> {
        val body = request.toAvailableTicketsNetwork()
        val client = api.client
        val options = client.requestOptions(false)
        val call = ClientTicketsRequest(options, client, HttpMethod.GET, null, body)
        val response: List<ClientPrinonoTicketInfoNetworkModel> =
            client.executeWithErrorHandling(ClientTicketsCall(client, call, null))

        return response.map { it.toOrderModel(memory.resendJob.get()) }
    }

    /**
     * Same as loadTickets, but hits the driver endpoint and maps with the driver mapper.
     */
    suspend fun loadDriverTickets(request: RequestAvailablePrinonoTicketsSharedModel): List<DriverPrinonoTicketInfoSharedModel> {
        val body = request.toAvailableTicketsNetwork()
        val client = api.client
        val options = client.requestOptions(false)
        val call = DriverTicketsRequest(options, client, HttpMethod.GET, null, body)
        val response: List<DriverPrinonoTicketInfoNetworkModel> =
            client.executeWithErrorHandling(DriverTicketsCall(client, call, null))

        return response.map { it.toOrder(memory.resendJob.get()) }
    }

    /**
     * The id goes straight into the path. This request takes the client first and the options
     * last, unlike the list requests.
     */
    suspend fun loadTicket(id: Long): ClientPrinonoTicketInfoSharedModel {
        val url = "/api/client/mobile/v2/prinono/client/tickets/$id"
        val client = api.client
        val options = client.requestOptions(false)
        val call = ClientTicketRequest(client, HttpMethod.GET, url, null, options)
        val response: ClientPrinonoTicketInfoNetworkModel =
            client.executeWithErrorHandling(ClientTicketCall(client, call, null))

        return response.toOrderModel(memory.resendJob.get())
    }

    /**
     * Driver counterpart of loadTicket, with the same argument order.
     */
    suspend fun loadDriverTicket(id: Long): DriverPrinonoTicketInfoSharedModel {
        val url = "/api/client/mobile/v2/prinono/driver/tickets/$id"
        val client = api.client
        val options = client.requestOptions(false)
        val call = DriverTicketRequest(client, HttpMethod.GET, url, null, options)
        val response: DriverPrinonoTicketInfoNetworkModel =
            client.executeWithErrorHandling(DriverTicketCall(client, call, null))

        return response.toOrder(memory.resendJob.get())
    }

    suspend fun loadCurrencies(request: PrinonoAddressesRequestSharedModel): List<PrinonoAddressSharedModel> {
        // Paging is handled by the server. offset and limit are passed through unchanged, with no
        // bounds checked here.
        val body = PrinonoAddressesRequestNetworkModel(
            request.lat,
            request.lng,
            request.pattern,
            request.offset,
            request.limit
        )
        val client = api.client
        val options = client.requestOptions(false)
        val call = PrinonoAddressesRequest(options, client, HttpMethod.GET, null, body)
        val response: List<PrinonoAddressNetworkModel> =
            client.executeWithErrorHandling(PrinonoAddressesCall(client, call, null))

        // One unusable currency code throws, and the whole list is lost rather than that address
        // skipped.
        return response.map { address ->
            val code = address.currencyCode
            // Currencies.of supplies both the validity check and the fractionDigits used below.
            val currency = CurrencyLookup.forCode(code)
            if (!currency.currency.isValid()) {
                // Unknown codes are rejected before the JDK lookup. Currency.getInstance also
                // throws IllegalArgumentException for a code the JDK doesn't know.
                throw IllegalArgumentException("Invalid currency code: $code")
            }
            // Fixed symbol for these codes, otherwise the JDK's symbol, otherwise the code itself
            val symbol = when (code) {
                "RUB" -> "\u20bd"
                "KZT" -> "\u20b8"
                else -> null
            } ?: Currency.getInstance(code).symbol ?: code

            // Fraction digits come from Currencies, not from java.util.Currency, so the two
            // sources must agree on a code.
            PrinonoAddressSharedModel(
                address.id,
                address.title,
                address.subtitle,
                address.description,
                CurrencyInfoSharedModel(code, symbol, currency.fractionDigits)
            )
        }
    }

    suspend fun loadVehicles(): List<UserPrinonoTicketSharedModel> {
        val client = api.client
        val options = client.requestOptions(false)
        val call = UserTicketsRequest(options, client, HttpMethod.GET, null)
        val response: List<UserPrinonoTicketNetworkModel> =
            client.executeWithErrorHandling(UserTicketsCall(client, call, null))

        // Order and duplicates in cargoTypes are kept. For example, ["Passenger", "Boat",
        // "Passenger"] becomes [PASSENGER, CARGO, PASSENGER].
        return response.map { ticket ->
            // Unrecognised kinds fall back to CARGO
            val vehicleKinds = ticket.cargoTypes.map { type ->
                when (type) {
                    "Package" -> VehicleKind.PACKAGE
                    "Passenger" -> VehicleKind.PASSENGER
                    "Cargo" -> VehicleKind.CARGO
                    "CarTruck" -> VehicleKind.CAR_TRUCK
                    else -> VehicleKind.CARGO
                }
            }
            // Only the exact, case-sensitive "Driver" gives DRIVER. "driver", an empty string or
            // any other value becomes CLIENT.
            val role = if (ticket.role == "Driver") UserRole.DRIVER else UserRole.CLIENT
            // A missing price stays null, and priceOf is called only when a price is present.
            val price = ticket.price?.let { priceOf(it, ticket.currency) }

            UserPrinonoTicketSharedModel(
                ticket.id,
                ticket.userId,
                ticket.userName,
                ticket.departureTime,
                ticket.fromCity,
                ticket.fromAddress,
                ticket.toCity,
                ticket.toAddress,
                vehicleKinds,
                role,
                price,
                ticket.seats,
                ticket.comment,
                ticket.phone
            )
        }
    }
}
