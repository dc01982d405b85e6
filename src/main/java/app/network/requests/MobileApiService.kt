package app.network.requests

import app.auth.AuthApiClient
import app.address14.AuthResultNetworkModel
import app.address14.AuthTokenNetworkModel
import app.address14.AuthUserNetworkModel
import app.address14.VerificationCodeInfoNetworkModel
import app.bonuses4.ActivatePromoCodeNetworkModel
import app.bonuses4.ActivatePromoCodeResponseNetworkModel
import app.bonuses4.BonusesBalanceAmountNetworkModel
import app.bonuses4.BonusesBalanceNetworkModel
import app.bonuses4.BonusesHistoryNetworkModel
import app.bonuses4.BonusesUsageRequestModel
import app.dto.XLocationNetworkModel
import app.estimation.models.EstimationNetworkModel
import app.estimation.models.EstimationReqNetworkModel
import app.history.models.FamilyOrderHistoryNetworkModel
import app.history.models.OrderHistoryNetworkModel
import app.history.models.PagingNetworkModel
import app.address.network.CommonAddressNetworkModel
import app.tariff.models.TariffEstimateNetworkModel
import app.tariff.models.TariffEstimateRequestNetworkModel
import app.tariff.models.TariffNetworkModel
import app.tariff.models.TariffParams
import app.order.network.CreatedOrderNetworkModel
import app.order.network.DraftNetworkModel
import app.order.network.DraftRequestNetworkModel
import app.order.network.NewOrderNetworkModel
import app.order.network.OrderFeedbackNetworkModel
import app.payments.models.AddCardUrlNetworkModel
import app.payments.models.PaymentMethodsNetworkModel
import app.payments.models.ZalveTixShareNetworkModel
import app.settings.map.AppSettingsNetworkModel
import app.settings.map.GlobalAppSettingsNetworkModel
import app.auth.TokenRefresher
import app.haggle.network.ChangeHaggleCostRequestNetworkModel
import app.haggle.network.OrderHaggleNetworkModel
import app.haggle.network.OrderHagglesWithETagNetworkModel
import app.order.network.OrderInfoNetworkModel
import app.order.network.OrderInfoWithETag
import app.order.network.OrdersInfoWithETagNetworkModel
import app.order.network.ShortOrderInfoNetworkModel
import app.scooter.models.ScooterPaymentStateNetworkModel
import app.scooter.models.ScooterPaymentStateNetworkModelWithETag
import app.scooter.rental.AlriNexNetworkModel
import app.scooter.rental.AlriNexStateNetworkModel
import app.settings.map.SetClientSettingsNetworkModel
import app.intercity.models.LatLon
import app.address.network.SearchedAddressNetworkModel
import intercity.models.AddressResponseNetworkModel
import intercity.models.AttachmentNetworkModel
import intercity.models.ClientBrameLinNetworkModel
import intercity.models.ClientBrameLinRequestNetworkModel
import intercity.models.ClientTicketNetworkModel
import intercity.models.ClientTicketRequestNetworkModel
import intercity.models.DetailedPointRequestNetworkModel
import intercity.models.DriverTicketClientViewNetworkModel
import intercity.models.DriverTicketsShowcaseRequestNetworkModel
import intercity.models.PointRequestNetworkModel
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/**
 * Every endpoint goes through the shared AuthApiClient, which adds authorization and the common
 * headers to each request.
 */
class MobileApiService(val ktorHttpClient: AuthApiClient) {

    /** The repositories read the API client under this name. */
    val client: AuthApiClient get() = ktorHttpClient

    suspend fun fetchOrderCost(orderId: String, orderCosts: ChangeHaggleCostRequestNetworkModel): io.ktor.client.statement.HttpResponse {
        // The id is inserted by plain string replacement, e.g. orderId "42" gives
        // "/api/client/mobile/v2/orders/42/cost".
        val path = "/api/client/mobile/v2/orders/{orderId}/cost".replace("{orderId}", orderId)
        val client = ktorHttpClient
        val httpClient = client.getHttpClient(false)
        // The request is wrapped in a block so it can either be handed to the token refresher or
        // run directly.
        val block: suspend () -> io.ktor.client.statement.HttpResponse = {
            httpClient.request {
                url(path)
                client.addAuthorization(this)
                // The path is passed in as well, so the shared headers are applied per endpoint.
                client.applyRequestHeaders(this, path)
                method = HttpMethod.Put
                setBody(orderCosts)
            }
        }
        // The token refresher may wrap the call; without one, or when it yields null, the call runs directly
        return client.execute { (client.clientHolder.get() as TokenRefresher?)?.runWithToken(client, block) ?: block() }
    }

    /**
     * The caller's eTag is sent as If-Match, and the ETag from the response is returned for use on
     * the next call.
     */
    suspend fun fetchOrderInfo(orderId: String, eTag: String, lang: String): OrderInfoWithETag {
        val response = ktorHttpClient.executeRequest("/api/client/mobile/v2/orders/{orderId}".replace("{orderId}", orderId), HttpMethod.Get) {
            header("If-Match", eTag)
            header("Accept-Language", lang)
        }
        // This is null when the server sends no ETag header, so the returned eTag may be null.
        val eTag = response.headers.get("ETag")
        return OrderInfoWithETag(orderInfo = response.body<OrderInfoNetworkModel>(), eTag = eTag)
    }

    suspend fun fetchOrderHaggles(orderId: String, lang: String): OrderHagglesWithETagNetworkModel {
        val networkResponse = ktorHttpClient.executeRequest(
            "/api/client/mobile/v2/orders/{orderId}/haggles".replace("{orderId}", orderId), HttpMethod.Get
        ) {
            header("Accept-Language", lang)
        }
        val eTag = networkResponse.headers.get("ETag")
        // The body is decoded as a JSON list, so an empty array yields an empty list.
        val haggles = networkResponse.body<List<OrderHaggleNetworkModel>>()
        return OrderHagglesWithETagNetworkModel(haggles, eTag)
    }

    suspend fun fetchOrders(lang: String): OrdersInfoWithETagNetworkModel {
        val res = ktorHttpClient.executeRequest("/api/client/mobile/v2/orders", HttpMethod.Get) {
            header("Accept-Language", lang)
        }
        val eTag = res.headers.get("ETag")
        val orders = res.body<List<ShortOrderInfoNetworkModel>>()
        return OrdersInfoWithETagNetworkModel(orders, eTag)
    }

    /**
     * The return type is nullable, so the decoded body may be null.
     */
    suspend fun loadOrderSummary(): PaymentMethodsNetworkModel? {
        val client = ktorHttpClient
        val httpClient = client.getHttpClient(false)
        val block: suspend () -> PaymentMethodsNetworkModel? = {
            val path = "/api/client/mobile/v2/orders/summary"
            httpClient.request {
                url(path)
                client.addAuthorization(this)
                client.applyRequestHeaders(this, path)
                method = HttpMethod.Get
            }.body()
        }
        // If the holder has no refresher or the refresher returns null, the request runs directly.
        return client.execute { (client.clientHolder.get() as TokenRefresher?)?.runWithToken(client, block) ?: block() }
    }

    suspend fun fetchScooterPaymentState(rentId: String, eTag: String): ScooterPaymentStateNetworkModelWithETag {
        // The caller's eTag goes in If-Match, and the response's ETag (possibly null) is returned.
        val res = ktorHttpClient.executeRequest("/api/client/mobile/v2/scooter-rental/rents/{rentId}/payment".replace("{rentId}", rentId), HttpMethod.Get) {
            header("If-Match", eTag)
        }
        val eTag = res.headers.get("ETag")
        val state = res.body<ScooterPaymentStateNetworkModel>()
        return ScooterPaymentStateNetworkModelWithETag(state, eTag)
    }

    suspend fun fetchScooterRental(body: AlriNexNetworkModel): AlriNexStateNetworkModel {
        val client = ktorHttpClient
        val httpClient = client.getHttpClient(false)
        val block: suspend () -> AlriNexStateNetworkModel = {
            val path = "/api/client/mobile/v2/scooter-rental"
            httpClient.request {
                url(path)
                client.addAuthorization(this)
                client.applyRequestHeaders(this, path)
                method = HttpMethod.Post
                setBody(body)
            }.body()
        }
        return client.execute { (client.clientHolder.get() as TokenRefresher?)?.runWithToken(client, block) ?: block() }
    }

    suspend fun postPayload(settings: SetClientSettingsNetworkModel) {
        val client = ktorHttpClient
        val httpClient = client.getHttpClient(false)
        val block: suspend () -> Unit = {
            val path = "/api/client/mobile/settings"
            httpClient.request {
                url(path)
                client.addAuthorization(this)
                client.applyRequestHeaders(this, path)
                method = HttpMethod.Patch
                setBody(settings)
            }.body<Unit>()
        }
        return client.execute { (client.clientHolder.get() as TokenRefresher?)?.runWithToken(client, block) ?: block() }
    }

    private val http get() = ktorHttpClient.httpClient(false)

    /**
     * Runs [call] through the registered token refresher (directly when there is none, or when it
     * yields null), inside the client's error handling.
     */
    private suspend fun <T> call(call: suspend () -> T): T =
        ktorHttpClient.execute { ktorHttpClient.clientHolder.get()?.runWithToken(ktorHttpClient, call) ?: call() }

    /** Order rating: read with GET, sent with POST (draft marks a rating not yet final). */
    private fun feedbackPath(orderId: String) = "/api/client/mobile/v2/orders/{orderId}/feedback".replace("{orderId}", orderId)

    internal suspend fun signIn(user: AuthUserNetworkModel): VerificationCodeInfoNetworkModel =
        call { AuthApiCall(http, ktorHttpClient, HttpMethod.Post, user)() }

    internal suspend fun sendVerificationCode(code: AuthTokenNetworkModel): AuthResultNetworkModel =
        call { http.authTokenSuspend(ktorHttpClient, HttpMethod.Post, code) }

    suspend fun fetchAppSettings(): AppSettingsNetworkModel =
        call(FetchAppSettingsRequest(http, ktorHttpClient, HttpMethod.Get))

    suspend fun fetchGlobalAppSettings(): GlobalAppSettingsNetworkModel =
        call { app.network.requests.fetchGlobalAppSettings(http, ktorHttpClient, HttpMethod.Get) }

    suspend fun getXLocation(latitude: Double, longitude: Double): XLocationNetworkModel =
        call { ktorHttpClient.getXLocation(http, latitude, longitude, HttpMethod.Get) }

    suspend fun createOrder(order: NewOrderNetworkModel): CreatedOrderNetworkModel =
        call(CreateOrderRequest(http, ktorHttpClient, HttpMethod.Post, order))

    suspend fun fetchOrderFeedback(orderId: String): OrderFeedbackNetworkModel =
        call(FetchOrderFeedback(ktorHttpClient, HttpMethod.Get, feedbackPath(orderId), http))

    /** The client's own settings (notification channels, language, avatar, name); GET …/client-settings. */
    suspend fun fetchClientSettings(): app.settings.map.ClientSettingsNetworkModel =
        call(FetchClientSettingsContinuation(http, ktorHttpClient, HttpMethod.Get))

    /** The referral code, share texts and welcome bonus; GET …/loyalty/share. */
    suspend fun fetchLoyaltyShare(): app.bonuses4.PromoCodeNetworkModel =
        call { loyaltyShareRequest(http, ktorHttpClient, HttpMethod.Get) }

    /** Turns push notifications on or off; the other client settings are sent back as they are. */
    suspend fun setPushEnabled(enabled: Boolean) {
        val current = fetchClientSettings()
        postPayload(SetClientSettingsNetworkModel(current.useSms, enabled, current.useVoice, current.lang, current.name))
    }

    /** The family account's picked card and members; GET …/payment-methods/family. */
    suspend fun loadPickedCard(): app.payments.models.ZalveTixInfoNetworkInfo =
        call { ktorHttpClient.executeRequest("/api/client/mobile/v2/payment-methods/family", HttpMethod.Get) {}.body() }

    /** Closes the family account; DELETE …/payment-methods/family. */
    suspend fun resetPickedCard() =
        call { FetchPaymentMethodsFamily.execute(http, ktorHttpClient, HttpMethod.Delete) }

    /** Makes the method of [kind] (the card or contractor [id]; none for cash) the client's payment method; POST …/payment-methods. */
    suspend fun selectPaymentMethod(kind: String, id: String?) {
        val client = ktorHttpClient
        val httpClient = client.getHttpClient(false)
        val block: suspend () -> Unit = {
            val path = "/api/client/mobile/v2/payment-methods"
            httpClient.request {
                url(path)
                client.addAuthorization(this)
                client.applyRequestHeaders(this, path)
                method = HttpMethod.Post
                setBody(kotlinx.serialization.json.buildJsonObject {
                    put("kind", kotlinx.serialization.json.JsonPrimitive(kind))
                    put("id", kotlinx.serialization.json.JsonPrimitive(id))
                })
            }
        }
        client.execute { (client.clientHolder.get() as TokenRefresher?)?.runWithToken(client, block) ?: block() }
    }

    /** The client's payment methods; GET …/payment-methods. */
    suspend fun fetchPaymentMethods(): app.payments.models.PaymentMethodsNetworkModel =
        call { http.paymentMethodsSuspend(ktorHttpClient, HttpMethod.Get) }

    /** The preset comments of every rate; GET …/feedback/orders-preset-comments. */
    suspend fun fetchPresetComments(): List<app.order.network.RatePresetCommentsNetworkModel> =
        call { http.fetchPresetComments(ktorHttpClient, HttpMethod.Get) }

    suspend fun submitOrderDraft(orderId: String, feedback: OrderFeedbackNetworkModel, draft: Boolean) =
        call(SubmitOrderDraft(http, feedbackPath(orderId), ktorHttpClient, HttpMethod.Post, draft, feedback))

    suspend fun fetchPersonalOrderHistory(paging: PagingNetworkModel): List<OrderHistoryNetworkModel> =
        call { FetchPersonalOrderHistoryRequest(http, ktorHttpClient, HttpMethod.Get, paging) }

    internal suspend fun fetchFamilyOrders(model: PagingNetworkModel): List<FamilyOrderHistoryNetworkModel> =
        call(FetchFamilyOrders(http, ktorHttpClient, HttpMethod.Get, model))

    internal suspend fun fetchPersonalOrderDetails(xLocation: String, orderId: String): app.history.models.HistoryOrderDetailsNetworkModel =
        ktorHttpClient.executeRequest("/api/client/mobile/v2/orders-history/personal/{orderId}".replace("{orderId}", orderId), HttpMethod.Get) {
            header("X-Location", xLocation)
        }.body()

    suspend fun fetchPersonalOrderRoute(orderId: String, xLocation: String): app.history.models.HistoryRouteNetworkModel =
        ktorHttpClient.executeRequest("/api/client/mobile/v2/orders-history/personal/{orderId}/route".replace("{orderId}", orderId), HttpMethod.Get) {
            header("X-Location", xLocation)
        }.body()

    suspend fun fetchFamilyOrderDetails(familyOrderId: String, xLocation: String): app.history.models.HistoryFamilyOrderDetailsNetworkModel =
        ktorHttpClient.executeRequest("/api/client/mobile/v2/orders-history/family/{orderId}".replace("{orderId}", familyOrderId), HttpMethod.Get) {
            header("X-Location", xLocation)
        }.body()

    suspend fun getFamilyRoute(xLocation: String, familyOrderId: String): app.history.models.HistoryRouteNetworkModel =
        ktorHttpClient.executeRequest("/api/client/mobile/v2/orders-history/family/{orderId}/route".replace("{orderId}", familyOrderId), HttpMethod.Get) {
            header("X-Location", xLocation)
        }.body()

    /** The loyalty summary (balance, earned, spent); GET …/loyalty. */
    suspend fun fetchLoyalty(): BonusesBalanceNetworkModel =
        call { loyaltyBalanceRequest(http, ktorHttpClient, HttpMethod.Get) }

    suspend fun fetchLoyaltyBalance(): BonusesBalanceNetworkModel = fetchLoyalty()

    /** The spendable bonus amount with its bounds; GET …/loyalty/balance. */
    suspend fun fetchBalance(): BonusesBalanceAmountNetworkModel =
        call { ktorHttpClient.FetchLoyaltyBalance(http, HttpMethod.Get) }

    suspend fun activatePromoCode(promoCode: ActivatePromoCodeNetworkModel): ActivatePromoCodeResponseNetworkModel =
        call { ActivatePromoCodeRequest(http, ktorHttpClient, HttpMethod.Post, promoCode) }

    suspend fun getLoyaltyHistory(offset: Long?): List<BonusesHistoryNetworkModel> =
        call { LoyaltyHistoryGetCall(http, ktorHttpClient, HttpMethod.Get, offset).invoke() }

    /** Registers a referral/promo code; POST …/loyalty. */
    suspend fun bindPromoCode(code: String) =
        call { postLoyaltyCard(http, ktorHttpClient, HttpMethod.Post, code) }

    /** Gives some of the user's bonuses to another user by phone; POST …/loyalty/transfer. */
    suspend fun transferBonuses(request: app.bonuses4.TransferBonusesNetworkModel) =
        call { LoyaltyTransferRequest(http, ktorHttpClient, HttpMethod.Post, request).invoke() }

    suspend fun updateBonusesUsage(usage: BonusesUsageRequestModel) =
        call { bonusesUsageRequest(http, ktorHttpClient, HttpMethod.Put, usage) }

    suspend fun loadZalveTixShareInfo(): ZalveTixShareNetworkModel =
        call { FamilyShareCall(http, ktorHttpClient, HttpMethod.Get).invoke() }

    /** The web form address for adding a bank card; POST …/payment-methods. */
    internal suspend fun loadAddCardUrl(): AddCardUrlNetworkModel =
        call { PaymentMethodsLambda(http, ktorHttpClient, HttpMethod.Post)() }


    suspend fun fetchOrderDraft(): DraftNetworkModel =
        call { OrderDraftCall(http, ktorHttpClient, HttpMethod.Get)() }

    suspend fun saveOrderDraft(draft: DraftRequestNetworkModel) =
        call { CreateOrderDraftRequest(http, ktorHttpClient, HttpMethod.Post, draft) }

    /** Prices for a route with the chosen options; POST …/estimations. */
    suspend fun requestEstimation(request: EstimationReqNetworkModel): EstimationNetworkModel =
        call { ktorHttpClient.postEstimations(http, request, HttpMethod.Post) }

    /** Prices for a route; POST …/estimations. */
    suspend fun requestEstimations(request: EstimationReqNetworkModel): EstimationNetworkModel =
        call(EstimationRequest(http, ktorHttpClient, HttpMethod.Post, request))

    /** The taxi repository's name for [requestEstimations]: prices for a route. */
    suspend fun requestRouteEstimation(request: EstimationReqNetworkModel): EstimationNetworkModel =
        requestEstimations(request)

    /** Prices for a route with each class's description and the route's path; POST …/estimations. */
    suspend fun requestRouteEstimationWithPoints(request: EstimationReqNetworkModel): EstimationNetworkModel =
        call(EstimationCall(http, ktorHttpClient, HttpMethod.Post, request))


    // Intercity tickets: the client's draft and tickets, the points to travel between, the drivers' offers.

    /** Sends the filled draft; it becomes a ticket. POST …/intercity/client-ticket-draft. */
    suspend fun createClientBrameLin(draft: ClientBrameLinRequestNetworkModel): ClientBrameLinNetworkModel =
        call(CreateClientBrameLinContinuation(http, ktorHttpClient, HttpMethod.Post, draft))

    /** Changes a ticket. PUT …/intercity/client-tickets/{ticketId}. */
    suspend fun updateClientTicket(ticketId: String, ticket: ClientTicketRequestNetworkModel): ClientTicketNetworkModel =
        call {
            ktorHttpClient.executeRequest("/api/client/mobile/v2/intercity/client-tickets/{ticketId}".replace("{ticketId}", ticketId), HttpMethod.Put) {
                setBody(ticket)
            }.body<ClientTicketNetworkModel>()
        }

    /** One of the client's tickets. GET …/intercity/client-tickets/{ticketId}. */
    suspend fun getClientTicket(ticketId: String): ClientTicketNetworkModel =
        call(ClientTicketApiCall(http, "/api/client/mobile/v2/intercity/client-tickets/{ticketId}".replace("{ticketId}", ticketId), ktorHttpClient, HttpMethod.Get))

    /** The draft being filled in. GET …/intercity/client-ticket-draft. */
    suspend fun createClientBrameLinList(): ClientBrameLinNetworkModel =
        call { ktorHttpClient.executeRequest("/api/client/mobile/v2/intercity/client-ticket-draft", HttpMethod.Get) {}.body<ClientBrameLinNetworkModel>() }

    /** The client's tickets, newest first. GET …/intercity/client-tickets. */
    suspend fun getClientTickets(): List<ClientTicketNetworkModel> =
        call(ClientTicketsRequest(http, ktorHttpClient, HttpMethod.Get))

    /** Departure points matching a pattern. GET …/intercity/dep-point. */
    suspend fun getDepartureCitiesByQuery(query: PointRequestNetworkModel): List<AddressResponseNetworkModel> =
        call(DepPointsRequest(http, ktorHttpClient, HttpMethod.Get, query))

    /** Destination points matching a pattern. GET …/intercity/dest-point. */
    suspend fun getCitiesByDEstinationsCityCode(query: PointRequestNetworkModel): List<AddressResponseNetworkModel> =
        call { intercityDestPointRequest(http, ktorHttpClient, HttpMethod.Get, query) }

    /** Departure points that reach a destination. GET …/intercity/dep-point/by/dest. */
    suspend fun getDepartureCitiesByQueryDetailed(query: DetailedPointRequestNetworkModel): List<AddressResponseNetworkModel> =
        call(DepPointByDestCall(http, ktorHttpClient, HttpMethod.Get, query))

    /** Destination points reached from a departure. GET …/intercity/dest-point/by/dep. */
    suspend fun getDestinationCitiesByQueryDetailed(query: DetailedPointRequestNetworkModel): List<AddressResponseNetworkModel> =
        call { destPointsByDepartureRequest(http, ktorHttpClient, HttpMethod.Get, query) }

    /** The intercity point at a location. GET …/intercity/address-point. */
    suspend fun getCitiesByDEstinationsCityCodeDetailed(location: LatLon): AddressResponseNetworkModel =
        call { ktorHttpClient.FetchAddressPoint(http, location, HttpMethod.Get) }

    /** The draft being filled in, read as a ticket. GET …/intercity/client-ticket-draft. */
    suspend fun getClientBrameLin(): ClientTicketNetworkModel =
        call { ktorHttpClient.executeRequest("/api/client/mobile/v2/intercity/client-ticket-draft", HttpMethod.Get) {}.body<ClientTicketNetworkModel>() }

    /**
     * The drivers' trips that suit one of the client's tickets: the showcase for the ticket's route,
     * kind and day.
     */
    suspend fun getDriverClientTicketsList(ticketId: String): List<DriverTicketClientViewNetworkModel> {
        val ticket = getClientTicket(ticketId)
        val query = DriverTicketsShowcaseRequestNetworkModel(
            ticket.route.departurePoint, ticket.route.destinationPoint, ticket.type, ticket.departureTime.dt,
        )
        return getSpecificClientTicket(query)
    }

    /** The drivers' trips for a route and day. POST …/intercity/driver-tickets/showcase. */
    suspend fun getSpecificClientTicket(query: DriverTicketsShowcaseRequestNetworkModel): List<DriverTicketClientViewNetworkModel> =
        call { driverTicketsShowcaseRequest(http, ktorHttpClient, HttpMethod.Post, query) }

    /**
     * An upload link for one more attachment of the draft. POST
     * …/intercity/client-ticket-draft/attachments; the draft is the client's own, so [ticketId] is
     * not sent.
     */
    suspend fun uploadClientTicketAttachments(@Suppress("UNUSED_PARAMETER") ticketId: String): AttachmentNetworkModel =
        call { ktorHttpClient.UploadTicketAttachments(http, HttpMethod.Post) }

    /** An upload link for one more attachment of the draft being filled in; POST …/intercity/client-ticket-draft/attachments. */
    suspend fun getClientTickedAttachments(): AttachmentNetworkModel =
        call { ktorHttpClient.UploadTicketAttachments(http, HttpMethod.Post) }


    /** Prices per tariff for a submission point and route; POST …/tariffs-estimate. */
    suspend fun requestTariffEstimates(request: TariffEstimateRequestNetworkModel): List<TariffEstimateNetworkModel> =
        ktorHttpClient.executeRequest("/api/client/mobile/v2/tariffs-estimate", HttpMethod.Post) { setBody(request) }.body()

    /** The tariffs served at a point; GET …/tariffs?lat=…&lon=…. */
    suspend fun fetchTariffs(params: TariffParams): List<TariffNetworkModel> =
        ktorHttpClient.executeRequest("/api/client/mobile/v2/tariffs", HttpMethod.Get) {
            parameter("lat", params.lat)
            parameter("lon", params.lng)
        }.body()

    /** Registers the device's push tokens; POST …/auth/push-tokens. */
    suspend fun sendPushToken(request: push.PushTokenRequest) {
        ktorHttpClient.executeRequest("/api/client/mobile/v2/auth/push-tokens", HttpMethod.Post) { setBody(request) }
    }

    /** Addresses whose name matches [pattern]; GET …/suggested-addresses?pattern=…. */
    suspend fun fetchAddresses(pattern: String?): List<CommonAddressNetworkModel> =
        ktorHttpClient.executeRequest("/api/client/mobile/v2/suggested-addresses", HttpMethod.Get) {
            parameter("pattern", pattern)
        }.body()

    /** Addresses near a point, closest first, optionally matching [pattern]; GET …/suggested-addresses?lat=…&lon=…. */
    suspend fun searchByLocation(lat: Double, lon: Double, pattern: String?): List<SearchedAddressNetworkModel> =
        ktorHttpClient.executeRequest("/api/client/mobile/v2/suggested-addresses", HttpMethod.Get) {
            parameter("lat", lat)
            parameter("lon", lon)
            parameter("pattern", pattern)
        }.body()

    /** Cancels the user's carpool ticket as a passenger. DELETE …/prinono/client/tickets/{id}. */
    /** Cancels the order [orderId]; DELETE …/orders/{orderId}, sent from the zone [xLocation]. */
    suspend fun cancelOrder(xLocation: String, orderId: String) {
        call {
            ktorHttpClient.executeRequest("/api/client/mobile/v2/orders/{orderId}".replace("{orderId}", orderId), HttpMethod.Delete) {
                headers.remove("X-Location")
                headers.append("X-Location", xLocation)
            }
        }
    }

    suspend fun cancelPrinonoTicketClient(ticketId: Long) {
        call { ktorHttpClient.executeRequest("/api/client/mobile/v2/prinono/client/tickets/$ticketId", HttpMethod.Delete) {} }
    }

    /** Cancels the user's carpool ticket as a driver. DELETE …/prinono/driver/tickets/{id}. */
    suspend fun cancelPrinonoTicketDriver(ticketId: Long) {
        call { ktorHttpClient.executeRequest("/api/client/mobile/v2/prinono/driver/tickets/$ticketId", HttpMethod.Delete) {} }
    }

    /** Updates the user's carpool ticket as a passenger. PUT …/prinono/client/tickets/{id}. */
    suspend fun updatePrinonoTicket(ticketId: Long, ticket: prinono.models.RequestClientPrinonoTicketNetworkModel) {
        call { ktorHttpClient.executeRequest("/api/client/mobile/v2/prinono/client/tickets/$ticketId", HttpMethod.Put) { setBody(ticket) } }
    }

    /** Updates the user's carpool ticket as a driver. PUT …/prinono/driver/tickets/{id}. */
    suspend fun updatePrinonoTicket(ticketId: Long, ticket: prinono.models.RequestDriverPrinonoTicketNetworkModel) {
        call { ktorHttpClient.executeRequest("/api/client/mobile/v2/prinono/driver/tickets/$ticketId", HttpMethod.Put) { setBody(ticket) } }
    }
}
