/*
 * Turns the shared carpool ticket requests into the network models the server takes. Each price
 * becomes a whole number of minor units through minorUnits, and each tag becomes text through
 * tagLabel. priceOf goes the other way: it turns an amount in minor units and a currency code into
 * a Price holding plain and display text.
 */
package app.mappers

import app.model3.PrinonoPriceSharedModel
import app.model3.Price
import app.model3.RequestAvailablePrinonoTicketsSharedModel
import app.model3.RequestClientPrinonoTicketSharedModel
import app.model3.RequestDriverPrinonoTicketSharedModel
import app.model3.VehicleKind
import app.money.CurrencyFormatter
import app.money.CurrencyLookup
import prinono.models.RequestAvailablePrinonoTicketsNetworkModel
import prinono.models.RequestClientPrinonoTicketNetworkModel
import prinono.models.RequestDriverPrinonoTicketNetworkModel
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToLong

/** The carpool ticket requests as the server takes them: prices in minor units, tags by their labels. */
fun RequestClientPrinonoTicketSharedModel.toClientTicketNetwork() = RequestClientPrinonoTicketNetworkModel(
    originId, origin, originDetails, originZoneId, destinationId, destination, destinationDetails,
    tags.map(::tagLabel), desiredDate, desiredTime, seats, cost?.let(::minorUnits),
    cost?.currencyCode.orEmpty(), comment, carBrand,
)

/**
 * The currency code comes from cost, or from salonCost when cost is null, and is empty when both
 * are null.
 */
fun RequestDriverPrinonoTicketSharedModel.toDriverTicketNetwork() = RequestDriverPrinonoTicketNetworkModel(
    originId, origin, originDetails, originZoneId, destinationId, destination, destinationDetails,
    tags.map(::tagLabel), desiredDate, desiredTime, seats, cost?.let(::minorUnits), salonCost?.let(::minorUnits),
    (cost ?: salonCost)?.currencyCode.orEmpty(), carBrand, comment,
)

/**
 * Tags are mapped by their label here, not through tagLabel.
 */
fun RequestAvailablePrinonoTicketsSharedModel.toAvailableTicketsNetwork() = RequestAvailablePrinonoTicketsNetworkModel(
    tags.mapTo(ArrayList<String?>()) { it.label }, offset, originId, destinationId, desiredDate,
)

/** A carpool price in minor units as display text: "1 500 ₸" for 150000 tenge tiyn. */
fun priceOf(cost: Long, currencyCode: String): Price {
    val info = CurrencyLookup.forCode(currencyCode)
    // An invalid currency makes require throw IllegalArgumentException.
    require(info.currency.isValid()) { "Invalid currency code: $currencyCode" }
    // Codes other than RUB and KZT take their symbol from java.util.Currency, whose getInstance
    // throws on an unknown code.
    val symbol = when (currencyCode) {
        "RUB" -> "₽"
        "KZT" -> "₸"
        else -> java.util.Currency.getInstance(currencyCode).symbol ?: currencyCode
    }
    val digits = info.fractionDigits
    val sign = if (cost < 0) "-" else ""
    // Padding to digits + 1 leaves at least one whole digit: with 2 fraction digits, 5 becomes
    // "005", which splits into "0" and "05".
    val absolute = abs(cost).toString().padStart(digits + 1, '0')
    val whole = absolute.dropLast(digits).ifEmpty { "0" }
    // Trailing zeros are dropped, so 150000 gives "1500" and no fraction, while 150050 gives
    // "1500.5".
    val fraction = absolute.takeLast(digits).trimEnd('0')
    val amount = sign + whole + if (digits > 0 && fraction.isNotEmpty()) ".$fraction" else ""
    // Only the display text groups the whole part and adds the symbol; amount stays plain.
    val display = sign + CurrencyFormatter.formatWithSpaces(whole) + (if (digits > 0 && fraction.isNotEmpty()) ".$fraction" else "") + " " + symbol
    return Price(amount, symbol, currencyCode, digits, display)
}

/**
 * A tag that is not a VehicleKind falls back to its toString.
 */
private fun tagLabel(tag: Any): String = (tag as? VehicleKind)?.label ?: tag.toString()

/**
 * Scales to minor units and rounds to the nearest unit: a cost of 1500.0 with 2 fraction digits
 * gives 150000.
 */
private fun minorUnits(price: PrinonoPriceSharedModel): Long =
    (price.cost * 10.0.pow(price.digitsFraction)).roundToLong()
