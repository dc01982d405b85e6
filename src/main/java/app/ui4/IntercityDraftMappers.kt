package app.ui4

import app.auth.BaseUrlHolder
import app.model3.ClientBrameLinSharedModel
import app.model3.IntercityAttachmentSharedModel
import app.model3.IntercityDraftPriceSharedModel
import app.model3.LoadState
import app.model3.PositionSharedModel
import app.model3.TicketCitySharedModel
import app.model3.TicketDepartureSharedModel
import app.model3.TicketDepartureTimeSharedModel
import app.model3.TimeWindow
import app.model3.VehicleType2
import app.ui5.toCurrencyInfo
import geo.GeoPosition
import intercity.models.ClientBrameLinNetworkModel
import intercity.models.TicketCityNetworkModel
import kotlin.math.pow

/**
 * The client's intercity draft as the server keeps it. [token] authorises the attachments' images;
 * the price comes back in minor units of its currency and is kept in major units, as it is entered.
 * Throws IllegalArgumentException for a vehicle type the app does not know.
 */
fun ClientBrameLinNetworkModel.toOrderModel(token: String?): ClientBrameLinSharedModel {
    val currencyInfo = price?.currencyCode?.toCurrencyInfo()
    return ClientBrameLinSharedModel(
        departurePoint = departurePoint.toTicketCity(),
        destinationPoint = destinationPoint?.toTicketCity(),
        departureDetails = departure?.let { TicketDepartureSharedModel(it.rawText, it.position?.toPosition()) },
        type = VehicleType2.values().firstOrNull { it.value == type }
            ?: throw IllegalArgumentException("Unknown ticket type: $type"),
        price = price?.amount?.let { amount ->
            IntercityDraftPriceSharedModel(null, amount / 10.0.pow(currencyInfo?.digitsFraction ?: 0))
        },
        currencyInfo = currencyInfo,
        seats = seats,
        departureTime = departureTime?.let { time ->
            TicketDepartureTimeSharedModel(time.dt, TimeWindow.values().firstOrNull { it.key == time.label })
        },
        carBrand = carBrand,
        comment = comment,
        attachments = attachments?.mapTo(ArrayList()) { link ->
            // Relative links are resolved against the API host for display; the raw link is kept.
            val fullLink = if (link.startsWith("https")) link else BaseUrlHolder.getBaseUrl().removeSuffix("/") + link
            IntercityAttachmentSharedModel(link, fullLink, null, "Bearer ${token.orEmpty()}", LoadState.SUCCESS)
        },
        attachmentLimit = attachmentLimit,
        ticketId = ticketId,
    )
}

internal fun TicketCityNetworkModel.toTicketCity() = TicketCitySharedModel(name, country, position?.toPosition())

internal fun GeoPosition.toPosition() = PositionSharedModel(lat, lon)
