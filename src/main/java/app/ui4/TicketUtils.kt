/*
 * Holds three groups of helpers. One is a list-row composable for found addresses. Another turns
 * SVG-style path strings into PathNode arrays and Android Paths: parsePathData splits the text at
 * command letters, and getFloats reads each command's numbers. It also includes node comparison
 * and copy helpers. The last group maps intercity ticket network models into shared models:
 * toTicket calls the route, departure, type, state, price, label and photo converters, and an
 * unknown type, state or label string throws IllegalArgumentException.
 */
package app.ui4

import app.address9.FoundAddress
import android.graphics.Path
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auth.BaseUrlHolder
import app.money.CurrencyFormatter
import app.money.CurrencyLookup
import graphics.PathNode
import kz.taksiregion.client.R
import app.model3.ClientTicketSharedModel
import app.model3.IntercityAttachmentSharedModel
import app.model3.LoadState
import app.model3.Price
import app.model3.StashState
import app.model3.TicketDeparture
import app.model3.TicketDepartureTimeSharedModel
import app.model3.TicketRouteSharedModel
import app.model3.TimeWindow
import app.model3.VehicleType2
import intercity.models.ClientTicketNetworkModel
import intercity.models.TicketDepartureNetworkModel
import intercity.models.TicketDepartureTimeNetworkModel
import intercity.models.TicketRouteNetworkModel
import theme.AppColors
import app.ui3.AppTheme
import app.ui.address.AddressItemContent
import java.util.Currency
import kotlin.math.abs

/**
 * Draws one address row: the name, the subname and an optional distance. When isSmallEspSearch is
 * true, a divider inset by 8 dp follows the row.
 */
@Composable
fun OrderListItem(
    listItem: FoundAddress,
    isSmallEspSearch: Boolean,
    itemClick: () -> Unit,
    isFirstItem: Boolean,
    isLastItem: Boolean
) {
    // A null distance passes null to AddressItemContent. Otherwise the value is formatted through
    // the kilometre string resource.
    val distance = listItem.distance?.let { stringResource(R.string.distance_unit_km, it) }
    // Keyed on the flag, so the padding is recomputed only when the flag changes. Only the first
    // item gets 8 dp of start padding, and only the last item gets 8 dp of top padding.
    val paddingStart = remember(isFirstItem) { if (isFirstItem) 8.dp else 0.dp }
    val paddingTop = remember(isLastItem) { if (isLastItem) 8.dp else 0.dp }

    // AppTheme.listItem is provided for d2.i5_2.a only while the row content composes. The value
    // AddressItemContent returns is invoked at once.
    CompositionLocalProvider(d2.i5_2.a provides AppTheme.listItem) {
        AddressItemContent(
            paddingStart,
            paddingTop,
            itemClick,
            distance,
            listItem.name,
            listItem.subname
        )()
    }
    if (isSmallEspSearch) {
        Divider(
            Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth(),
            color = AppColors.divider()
        )
    }
}

/**
 * Two node arrays count as compatible only when both are non-null, they have the same length, and
 * each pair at the same index has the same type and the same number of points.
 */
fun canInterpolate(a: Array<PathNode>?, b: Array<PathNode>?): Boolean {
    if (a == null || b == null) return false
    if (a.size != b.size) return false
    for (i in a.indices) {
        if (a[i].type != b[i].type || a[i].points.size != b[i].points.size) {
            return false
        }
    }
    return true
}


/**
 * Splits the text at each command letter. For example, "M1,2L3,4" yields "M1,2" and then "L3,4",
 * giving M with [1,2] and L with [3,4]. Chunks that are empty after trimming are dropped.
 */
fun parsePathData(pathData: String): Array<PathNode> {
    val array = ArrayList<PathNode>()
    var start = 0
    var end = 1
    while (end < pathData.length) {
        end = nextStart(pathData, end)
        val s = pathData.substring(start, end).trim { it <= ' ' }
        if (s.isNotEmpty()) {
            val params = getFloats(s)
            addNode(array, s[0], params)
        }
        start = end
        end++
    }
    // A single command letter at the very end is never reached by the loop. For "M1,2z" the loop
    // stops with start at 'z', and this adds z with no parameters.
    if (end - start == 1 && start < pathData.length) {
        addNode(array, pathData[start], FloatArray(0))
    }
    return array.toTypedArray()
}

private fun nextStart(
    s: String,
    end: Int,
): Int {
    var index = end
    // `(c - 'A') * (c - 'Z') <= 0` is true only when c lies between the two letters inclusive,
    // because one factor is then at most zero and the other at least zero. Returns the string
    // length when no further letter exists.
    while (index < s.length) {
        val c = s[index]
        // Note that 'e' or 'E' are not valid path commands, but could be
        // used for floating point numbers' scientific notation.
        // Therefore, when searching for next command, we should ignore 'e'
        // and 'E'.
        if (((c - 'A') * (c - 'Z') <= 0 || (c - 'a') * (c - 'z') <= 0) &&
            c != 'e' && c != 'E'
        ) {
            return index
        }
        index++
    }
    return index
}

private fun addNode(
    list: ArrayList<PathNode>,
    cmd: Char,
    `val`: FloatArray,
) {
    list.add(PathNode(cmd, `val`))
}

/**
 * parsePathData runs outside the try block, so its own parse errors propagate as they are. Only
 * failures from PathNode.toPath are wrapped with the offending string.
 */
fun createPath(s: String): Path {
    val path = Path()
    val nodes = parsePathData(s)

    try {
        PathNode.toPath(nodes, path)
    } catch (e: RuntimeException) {
        throw RuntimeException("Error in parsing $s", e)
    }
    return path
}

/**
 * Returns a new array of the same length, with each element built through the PathNode copy
 * constructor.
 */
fun copyPathNodes(source: Array<PathNode>): Array<PathNode> {
    return Array(source.size) {
        PathNode(source[it])
    }
}

/**
 * Behaves like Arrays.copyOf. A larger newSize pads with 0f, a smaller one truncates, and a
 * negative size throws IllegalArgumentException.
 */
fun copyFloatArray(original: FloatArray, newSize: Int): FloatArray {
    if (newSize < 0) {
        throw IllegalArgumentException()
    }
    val originalLength = original.size
    if (originalLength < 0) {
        throw ArrayIndexOutOfBoundsException()
    }
    val copyLength: Int = Math.min(newSize, originalLength)
    val copy = FloatArray(newSize) { 0f }
    original.copyInto(copy, endIndex = copyLength)
    return copy
}

/**
 * Reads the numbers after the command letter at index 0. A z or Z command has none. Spaces and
 * commas end a number. A '-' ends one unless it opens the number or follows an exponent, and a
 * second '.' ends one. For example, "M1.5-2" gives [1.5, -2], and "L1e-3,.5.5" gives [0.001, 0.5,
 * 0.5].
 */
private fun getFloats(s: String): FloatArray {
    if (s[0] == 'z' || s[0] == 'Z') return FloatArray(0)
    try {
        // The string length is an upper bound on how many numbers it can hold. The unused tail is
        // cut off by copyFloatArray at the end.
        val results = FloatArray(s.length)
        var count = 0
        var startPosition = 1
        while (startPosition < s.length) {
            var endWithNegOrDot = false
            // Set when the previous character was 'e' or 'E'.
            var isExponential = false
            var hasDot = false
            var isNumberEnded = false
            var end = startPosition
            while (end < s.length) {
                when (s[end]) {
                    ' ', ',' -> {
                        isExponential = false
                        isNumberEnded = true
                    }

                    'e', 'E' -> isExponential = true

                    '-' -> {
                        // The '-' in "1e-3" follows 'e', so isExponential keeps it inside the
                        // number. The '-' in "1-3" starts a new number.
                        if (end != startPosition && !isExponential) {
                            endWithNegOrDot = true
                            isNumberEnded = true
                        }
                        isExponential = false
                    }

                    '.' -> {
                        if (!hasDot) {
                            hasDot = true
                        } else {
                            endWithNegOrDot = true
                            isNumberEnded = true
                        }
                        isExponential = false
                    }

                    else -> isExponential = false
                }
                if (isNumberEnded) {
                    break
                }
                end += 1
            }
            // Two separators in a row leave an empty token, so startPosition equals end and
            // nothing is parsed.
            if (startPosition < end) {
                results[count++] = s.substring(startPosition, end).toFloat()
            }
            startPosition = if (endWithNegOrDot) {
                // Keep the '-' or '.' sign with next number.
                end
            } else {
                end + 1
            }
        }
        return copyFloatArray(results, count)
    } catch (e: NumberFormatException) {
        throw RuntimeException("error in parsing \"$s\"", e)
    }
}

/**
 * A path that starts with "https" is used unchanged. Any other path is appended to the base URL
 * after that URL's trailing slash is dropped. A null token still yields the "Bearer " prefix with
 * nothing after it.
 */
fun String.toAuthorizedPhoto(token: String?): IntercityAttachmentSharedModel {
    val fullUrl = if (startsWith("https")) this else BaseUrlHolder.getBaseUrl().removeSuffix("/") + this
    return IntercityAttachmentSharedModel(
        uploadLink = this,
        uploadFullLink = fullUrl,
        multiplatformImage = null,
        bearerToken = "Bearer ${token.orEmpty()}",
        state = LoadState.SUCCESS
    )
}

/**
 * Throws IllegalArgumentException when the price amount or the currency code is null. The nested
 * converters throw on unknown type, state or label strings, so one bad field rejects the whole
 * ticket. Each attachment path goes through toAuthorizedPhoto with currentUserId as its token
 * argument.
 */
fun ClientTicketNetworkModel.toTicket(currentUserId: String?): ClientTicketSharedModel {
    val amountInMinorUnits = this.price.amount
        ?: throw IllegalArgumentException("Price should not be null")
    val price = amountInMinorUnits.toPrice(this.price.currencyCode)
        ?: throw IllegalArgumentException("Price should not be null")

    return ClientTicketSharedModel(
        ticketId = ticketId,
        route = this.route.toTicketRoute(),
        departureDetails = this.departure?.toTicketDeparture(),
        type = type.toTicketType(),
        state = state.toTicketStatus(),
        price = price,
        seats = seats,
        departureTime = departureTime.toTicketLabel(),
        carBrand = carBrand,
        creationDateTime = creationDateTime,
        expireDateTime = expireDateTime,
        comment = comment,
        attachments = attachments?.mapTo(ArrayList()) { it.toAuthorizedPhoto(currentUserId) },
        attachmentLimit = attachmentLimit
    )
}

private fun TicketRouteNetworkModel.toTicketRoute(): TicketRouteSharedModel {
    return TicketRouteSharedModel(
        departurePoint = departurePoint.toTicketCity(),
        destinationPoint = destinationPoint.toTicketCity()
    )
}

private fun TicketDepartureNetworkModel.toTicketDeparture(): TicketDeparture {
    return TicketDeparture(
        rawText = this.rawText,
        position = this.position?.toPosition()
    )
}

/**
 * A null label gives a null TimeWindow. Only "now", "in3h" and "in6h" are accepted, and any other
 * label throws.
 */
fun TicketDepartureTimeNetworkModel.toTicketLabel(): TicketDepartureTimeSharedModel {
    val timeWindow = this.label?.let { label ->
        when (label) {
            "now" -> TimeWindow.NOW
            "in3h" -> TimeWindow.IN_THREE_HOURS
            "in6h" -> TimeWindow.IN_SIX_HOURS
            else -> throw IllegalArgumentException("Unknown ticket label")
        }
    }
    return TicketDepartureTimeSharedModel(
        dateTime = this.dt,
        label = timeWindow
    )
}

/**
 * Only "active" and "stash" are accepted, and any other state string throws.
 */
private fun String.toTicketStatus(): StashState {
    return when (this) {
        "active" -> StashState.ACTIVE
        "stash" -> StashState.STASH
        else -> throw IllegalArgumentException("Unknown ticket state")
    }
}

/**
 * Converts an amount in minor units into a decimal string, dropping trailing fraction zeros, and
 * then into display text. With 2 fraction digits, 12345 becomes "123.45", 12340 becomes "123.4",
 * 100 becomes "1", 5 becomes "0.05" and -50 becomes "-0.5". A null currency code returns null,
 * which toTicket turns into an exception.
 */
private fun Long.toPrice(currencyCode: String?): Price? {
    if (currencyCode == null) return null
    val currencyInfo = CurrencyLookup.find(currencyCode)
    require(currencyInfo.code.isValid()) { "Invalid currency code: $currencyCode" }
    // RUB and KZT get fixed symbols. Any other code takes its symbol from java.util.Currency,
    // which throws IllegalArgumentException for a code it does not know.
    val fractionSymbol = when (currencyCode) {
        "RUB" -> "₽"
        "KZT" -> "₸"
        else -> null
    } ?: Currency.getInstance(currencyCode).symbol ?: currencyCode

    // Plain amount in major units without trailing fraction zeros.
    val serverAmount = if (this == 0L) {
        this.toString()
    } else {
        val isNegative = this < 0L
        val digits = abs(this).toString()
        val length = digits.length
        val fractionDigits = currencyInfo.fractionDigits
        // This branch covers amounts with no whole part. The digits are left-padded with zeros to
        // the fraction width: with 3 fraction digits, 10 becomes "0" + "1", giving "0.01".
        if (length <= fractionDigits) {
            val fraction = "0".repeat(fractionDigits - length) + digits.trimEnd('0')
            val builder = StringBuilder()
            if (isNegative) {
                builder.append("-")
            }
            builder.append("0.").append(fraction).toString()
        } else if (this % Math.pow(10.0, fractionDigits.toDouble()).toLong() == 0L) {
            (if (isNegative) "-" else "") + digits.substring(0, length - fractionDigits)
        } else {
            val splitIndex = length - fractionDigits
            val wholeDigits = digits.substring(0, splitIndex)
            val fraction = digits.substring(splitIndex).trimEnd('0')
            val builder = StringBuilder()
            if (isNegative) {
                builder.append("-")
            }
            builder.append(wholeDigits).append(".").append(fraction).toString()
        }
    }

    // Only the whole part goes through CurrencyFormatter.formatWithSpaces, including any minus
    // sign. The fraction and the symbol are appended after it, with a space before the symbol.
    val parts = serverAmount.split(".")
    val integerPart = parts[0]
    val fractionPart = parts.getOrNull(1)
    val displayAmount = CurrencyFormatter.formatWithSpaces(integerPart) +
        (fractionPart?.let { ".$it" } ?: "") + " " + fractionSymbol

    return Price(
        amount = serverAmount,
        currencySymbol = fractionSymbol,
        currencyCode = currencyCode,
        digitsFraction = currencyInfo.fractionDigits,
        moneyFormat = displayAmount
    )
}

/**
 * Maps the four known type strings to VehicleType2, and any other string throws
 * IllegalArgumentException.
 */
fun String.toTicketType(): VehicleType2 {
    val vehicle = when (this) {
        "passenger" -> VehicleType2.PASSENGER
        "cargo" -> VehicleType2.CARGO
        "tow-truck" -> VehicleType2.TOW_TRUCK
        "delivery" -> VehicleType2.DELIVERY
        else -> throw IllegalArgumentException("Unknown ticket type")
    }
    return vehicle
}
