/*
 * Wraps MobileApiService calls for bookings, tickets, city search, the driver showcase and
 * attachments. Outgoing domain models pass through private toDataModel extensions, and responses
 * come back through toOrderModel, toTicket, buildAuthorizedRequest or the aliased toAddressModel.
 * Every mapper except the address ones also receives memory.resendJob.get(), which is read at call
 * time rather than cached. Costs are sent as integer minor units, and attachment links on the API
 * host are sent as relative paths.
 */
package app.ticket.api

import app.auth.BaseUrlHolder
import app.geo.toPointNetworkModel
import app.image.ImageBytes
import app.model3.ClientBrameLin
import app.model3.ClientTicketRequest
import app.model3.DetailedPointRequestSharedModel
import app.model3.DriverTicketsShowcaseRequest
import app.model3.PositionSharedModel
import app.model3.TicketCity
import app.model3.TicketDeparture
import app.model3.TicketDepartureTimeSharedModel
import app.model3.TicketRouteSharedModel
import app.network.requests.MobileApiService
import app.ui4.RequestUtils
import app.ui4.buildAuthorizedRequest
import app.ui4.toTextSummary as toAddressModel
import app.ui4.toOrderModel
import app.ui4.toTicket
import intercity.models.ClientBrameLinRequestNetworkModel
import intercity.models.ClientTicketRequestNetworkModel
import intercity.models.CostRequestNetworkModel
import intercity.models.DetailedPointRequestNetworkModel
import intercity.models.DriverTicketsShowcaseRequestNetworkModel
import app.intercity.models.LatLon
import intercity.models.QueryRequestNetworkModel
import intercity.models.TicketCityNetworkModel
import intercity.models.TicketDepartureNetworkModel
import intercity.models.TicketDepartureTimeNetworkModel
import intercity.models.TicketRouteNetworkModel
import kotlin.math.pow
import kotlin.math.roundToLong
import referral.state.ReferralState

/**
 * The api property is public, while memory is used only to read resendJob for the response
 * mappers.
 */
class TicketRepository(
    val api: MobileApiService,
    private val memory: ReferralState
) {

    // ── Create / update ────────────────────────────────────────────────────────

    suspend fun createBooking(draft: ClientBrameLin) =
        api.createClientBrameLin(draft.toDataModel())
            .toOrderModel(memory.resendJob.get())

    /**
     * request.ticketId is used both as the path id and as the first field of the body.
     */
    suspend fun updateBooking(request: ClientTicketRequest) =
        api.updateClientTicket(request.ticketId, request.toDataModel())
            .toTicket(memory.resendJob.get())

    // ── Tickets ────────────────────────────────────────────────────────────────

    suspend fun getTicket(ticketId: String) =
        api.getClientTicket(ticketId)
            .toTicket(memory.resendJob.get())

    /**
     * The whole response goes to toOrderModel in a single call, unlike getAllTickets, which maps
     * each element.
     */
    suspend fun getTicketList() =
        api.createClientBrameLinList()
            .toOrderModel(memory.resendJob.get())

    /**
     * Calls the getClientBrameLin endpoint and converts the single response with toTicket.
     */
    suspend fun getClientTickets() =
        api.getClientBrameLin()
            .toTicket(memory.resendJob.get())

    /**
     * The resendJob value is read once per element, inside the map lambda.
     */
    suspend fun getAllTickets() =
        api.getClientTickets()
            .map { it.toTicket(memory.resendJob.get()) }

    /**
     * ticketId is only the lookup key for the endpoint, and each returned item goes through
     * buildAuthorizedRequest.
     */
    suspend fun getDriverTickets(ticketId: String) =
        api.getDriverClientTicketsList(ticketId)
            .map { it.buildAuthorizedRequest(memory.resendJob.get()) }

    // ── Search / routes ────────────────────────────────────────────────────────

    suspend fun searchTickets(query: String) =
        api.getDepartureCitiesByQuery(QueryRequestNetworkModel(query))
            .map { it.toAddressModel() }

    /**
     * Wraps the query in QueryRequestNetworkModel, as searchTickets does, but sends it to the
     * city-code endpoint.
     */
    suspend fun findTicketsByCode(query: String) =
        api.getCitiesByDEstinationsCityCode(QueryRequestNetworkModel(query))
            .map { it.toAddressModel() }

    /**
     * Converts the point to DetailedPointRequestNetworkModel and queries departure cities, while
     * findTrips sends the same model to the destination endpoint.
     */
    suspend fun searchRoutes(point: DetailedPointRequestSharedModel) =
        api.getDepartureCitiesByQueryDetailed(point.toDataModel())
            .map { it.toAddressModel() }

    /**
     * Uses the same conversion as searchRoutes, so both calls build an identical body for the same
     * point.
     */
    suspend fun findTrips(point: DetailedPointRequestSharedModel) =
        api.getDestinationCitiesByQueryDetailed(point.toDataModel())
            .map { it.toAddressModel() }

    /**
     * The position becomes a LatLon body, and the result is mapped as one value, not as a list.
     */
    suspend fun getTicketsForRoute(position: PositionSharedModel) =
        api.getCitiesByDEstinationsCityCodeDetailed(position.toDataModel())
            .toAddressModel()

    // ── Driver tickets showcase ────────────────────────────────────────────────

    suspend fun createReservation(request: DriverTicketsShowcaseRequest) =
        api.getSpecificClientTicket(request.toDataModel())
            .map { it.buildAuthorizedRequest(memory.resendJob.get()) }

    // ── Attachments ────────────────────────────────────────────────────────────

    suspend fun uploadAttachment(ticketId: String, bytes: ImageBytes) =
        RequestUtils.buildAuthImage(api.uploadClientTicketAttachments(ticketId), memory.resendJob.get(), bytes)

    /**
     * Unlike uploadAttachment, this call takes no ticket id, so the endpoint is called without
     * arguments.
     */
    suspend fun getAttachments(bytes: ImageBytes) =
        RequestUtils.buildAuthImage(api.getClientTickedAttachments(), memory.resendJob.get(), bytes)

    // ── Private extensions ─────────────────────────────────────────────────────

    private fun ClientBrameLin.toDataModel(): ClientBrameLinRequestNetworkModel {
        // cost is scaled by the currency exponent into an integer amount
        val amount = price?.cost?.let { (10.0.pow(currencyInfo?.digitsFraction ?: 0) * it.toDouble()).roundToLong() }
        // Cost is scaled by 10 to the currency exponent, so 12.5 with exponent 2 is sent as 1250.
        // The scaled value is rounded to the nearest unit. A missing exponent counts as 0, and a
        // missing cost sends no cost model at all.
        return ClientBrameLinRequestNetworkModel(
            departurePoint.toDataModel(),
            destinationPoint?.toDataModel(),
            departureDetails?.toDataModel(),
            type.value,
            amount?.let { CostRequestNetworkModel(it) },
            seats,
            carBrand,
            departureTime?.toDataModel(),
            comment,
            attachments?.map { attachment ->
                var url = attachment.uploadFullLink
                // absolute URLs on the API host are sent as relative paths
                if (url.startsWith("https")) {
                    url = url.removePrefix(BaseUrlHolder.getBaseUrl().removeSuffix("/"))
                }
                url
            }
        )
    }

    /**
     * Unlike the booking conversion, a null cost throws IllegalArgumentException, and
     * digitsFraction has no fallback. For example, a cost of 7.99 with exponent 2 becomes 798.99…
     * after scaling and rounds to 799.
     */
    private fun ClientTicketRequest.toDataModel(): ClientTicketRequestNetworkModel {
        // cost is scaled by the currency exponent into an integer amount
        val amount = price.cost?.let { (10.0.pow(currencyInfo.digitsFraction) * it.toDouble()).roundToLong() }
            ?: throw IllegalArgumentException("Formatted cost can't not be null")
        // The arguments are positional, so their order must match the network model's constructor.
        // Here departureTime comes before carBrand, which is the reverse of the booking model.
        return ClientTicketRequestNetworkModel(
            ticketId,
            route.toDataModel(),
            departureDetails.toDataModel(),
            type.value,
            state.value,
            CostRequestNetworkModel(amount),
            seats,
            departureTime.toDataModel(),
            carBrand,
            comment,
            attachments.map { attachment ->
                var url = attachment.uploadFullLink
                // absolute URLs on the API host are sent as relative paths
                if (url.startsWith("https")) {
                    // The same trimming as in the booking conversion: only the base URL prefix is
                    // removed, and any other link is passed through as is.
                    url = url.removePrefix(BaseUrlHolder.getBaseUrl().removeSuffix("/"))
                }
                url
            }
        )
    }

    /**
     * Both points are required and each is converted by TicketCity.toDataModel.
     */
    private fun TicketRouteSharedModel.toDataModel() = TicketRouteNetworkModel(
        departurePoint.toDataModel(),
        destinationPoint.toDataModel()
    )

    /**
     * The destination may be null and is then sent as null, while date is passed through
     * unchanged.
     */
    private fun DriverTicketsShowcaseRequest.toDataModel() = DriverTicketsShowcaseRequestNetworkModel(
        departurePoint.toDataModel(),
        destinationPoint?.toDataModel(),
        type.value,
        date
    )

    /**
     * position is optional and converted with toPointNetworkModel, while name and country are
     * copied as they are.
     */
    private fun TicketCity.toDataModel() = TicketCityNetworkModel(
        name,
        country,
        position?.toPointNetworkModel()
    )

    /**
     * All three fields are copied without change into the detailed search body.
     */
    private fun DetailedPointRequestSharedModel.toDataModel() = DetailedPointRequestNetworkModel(
        pattern,
        cityName,
        countryName
    )

    /**
     * Builds a LatLon body from lat and lng; getTicketsForRoute is its only caller in this class.
     */
    private fun PositionSharedModel.toDataModel() = LatLon(
        lat,
        lng
    )

    /**
     * rawText is sent as typed, and a missing position is sent as null.
     */
    private fun TicketDeparture.toDataModel() = TicketDepartureNetworkModel(
        rawText,
        position?.toPointNetworkModel()
    )

    /**
     * Only the key of the label is sent, and a null label sends null.
     */
    private fun TicketDepartureTimeSharedModel.toDataModel() = TicketDepartureTimeNetworkModel(
        dateTime,
        label?.key
    )
}
