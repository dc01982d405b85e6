/*
 * Turns order-history responses from the API service into shared models for family and personal
 * orders: paged lists, single-order details, routes and cancellation. Each money amount arrives as
 * a Long in minor units with a currency code. The code looks up that code's fraction digits,
 * rejects invalid currencies with require, and builds Price values through toPrice, which calls
 * formatMinorUnits and then formatDisplay. Address lists always start with the submission point,
 * followed by the route stops. The class keeps no state between calls beyond the api reference.
 */
package app.orders.history

import app.currency.CurrencyLookup
import app.bankcard.CardBrandDetector
import app.history.models.PagingNetworkModel
import app.ui5.parseColor
import app.ui5.mapToProfileModel
import app.ui5.mapToRemoteProfile
import app.model3.FamilyOrderHistoryDetailsSharedModel
import app.model3.FamilyOrderHistorySharedModel
import app.model3.HistoryAssigneeSharedModel
import app.model3.HistoryAssigneeVehicleSharedModel
import app.model3.HistoryOrderDetailsSharedModel
import app.model3.PaymentMethodBase
import app.model3.HistoryPriceSharedModel
import app.model3.OrderHistorySharedModel
import app.model3.PagingSharedModel
import app.model3.PaymentMethod
import app.model3.Price
import app.network.requests.MobileApiService
import app.money.CurrencyFormatter
import app.prinono.toSharedModel
import java.util.Currency
import kotlin.math.abs
import kotlin.math.pow

/**
 * Every public method makes a single api call and maps its result; nothing is cached, so repeated
 * calls repeat the request.
 */
class OrdersHistoryRepository(
    private val api: MobileApiService
) {
    /**
     * The page is chosen only by paging.offset. A row with an invalid currency code makes require
     * throw inside map, so the whole page fails instead of skipping that row.
     */
    suspend fun loadTransactions(paging: PagingSharedModel): List<FamilyOrderHistorySharedModel> {
        return api.fetchFamilyOrders(
            model = PagingNetworkModel(paging.offset)
        ).map {
            // run keeps the currency lookup local to the price; the code is looked up again for
            // every row.
            val price = run {
                val currency = CurrencyLookup.forCode(it.currencyCode)
                require(currency.currency.isValid()) { "Invalid currency code: ${it.currencyCode}" }
                toPrice(
                    value = it.amount,
                    symbol = currencySymbol(it.currencyCode),
                    code = it.currencyCode,
                    fractionDigits = currency.fractionDigits
                )
            }
            // Submission first, then route stops, so index 0 is always the pickup point.
            val addresses = mutableListOf(it.submission.mapToRemoteProfile())
            addresses += it.route.map { it.mapToRemoteProfile() }
            FamilyOrderHistorySharedModel(
                id = it.id,
                memberName = it.memberName,
                time = it.time,
                offset = it.offset,
                isCanceled = it.isCanceled,
                price = price,
                addresses = ArrayList(addresses),
                xLocation = it.xLocation
            )
        }
    }

    /**
     * The order's price appears twice: as a full Price in pricePerTrip, and as a plain decimal
     * string inside cost, built by toHistoryPrice.
     */
    suspend fun getFamilyOrder(
        xLocation: String,
        familyOrderId: String
    ): FamilyOrderHistoryDetailsSharedModel {
        val item = api.fetchFamilyOrderDetails(
            familyOrderId = familyOrderId,
            xLocation = xLocation
        )
        val code = item.cost.currencyCode
        val currency = CurrencyLookup.forCode(code)
        require(currency.currency.isValid()) { "Invalid currency code: $code" }
        // The symbol is needed only for pricePerTrip; toHistoryPrice resolves its own symbol from
        // the same code.
        val sign = currencySymbol(code)
        val fractionDigits = currency.fractionDigits
        // Inside with, amount, paid, usedBonuses, details and pricePerTrip are read from
        // item.cost, so every value is in the minor units of code.
        val item1 = with(item.cost) {
            toHistoryPrice(amount, amountWithVat, paid, usedBonuses, details.map { it.title to it.cost }, pricePerTrip, code, fractionDigits)
        }
        // A null pricePerTrip stays null instead of becoming a zero price.
        val item2 = item.pricePerTrip?.let {
            toPrice(it.toLong(), sign, code, fractionDigits)
        }
        val addresses = mutableListOf(item.submission.mapToRemoteProfile())
        addresses += item.route.map { it.mapToRemoteProfile() }
        // travel time arrives in seconds; shown in whole minutes, hidden below one minute
        val item3 = item.travelTime?.toLong()?.div(
            other = 60
        )?.takeIf {
            // Integer division truncates: 150 s gives 2, and 45 s gives 0, which takeIf turns into
            // null.
            it >= 1L
        }
        return FamilyOrderHistoryDetailsSharedModel(
            id = item.id,
            memberName = item.memberName,
            time = item.time,
            distance = item.distance,
            travelTime = item3,
            pricePerTrip = item2,
            cost = item1,
            isCanceled = item.isCanceled,
            addresses = ArrayList(addresses),
            fiscalReceiptUrl = item.fiscalReceiptUrl,
            receiptId = item.receiptId
        )
    }

    /**
     * No currency or address mapping here; the route response is converted as a whole by
     * toSharedModel.
     */
    suspend fun getFamilyRoute(
        xLocation: String,
        familyOrderId: String
    ) = api.getFamilyRoute(
        xLocation = xLocation,
        familyOrderId = familyOrderId
    ).toSharedModel()

    /**
     * Follows the same price and address steps as getFamilyOrder, then adds the payment method and
     * the assignee.
     */
    suspend fun getPersonalOrder(
        xLocation: String,
        orderId: String
    ): HistoryOrderDetailsSharedModel {
        val item = api.fetchPersonalOrderDetails(
            xLocation = xLocation,
            orderId = orderId
        )
        val code = item.cost.currencyCode
        val currency = CurrencyLookup.forCode(code)
        require(currency.currency.isValid()) { "Invalid currency code: $code" }
        val fractionDigits = currency.fractionDigits
        val item2 = item.pricePerTrip?.let {
            toPrice(it.toLong(), currencySymbol(code), code, fractionDigits)
        }
        val addresses = mutableListOf(item.submission.mapToRemoteProfile())
        addresses += item.route.map { it.mapToRemoteProfile() }
        // travel time arrives in seconds; shown in whole minutes, hidden below one minute
        val travelTime = item.travelTime?.toLong()?.div(60)?.takeIf { it >= 1L }?.toInt()
        // An unknown payment kind throws, so the whole detail request fails instead of showing a
        // default method.
        val paymentKind = when (item.payment.kind) {
            "card" -> PaymentMethod.CARD
            "cash" -> PaymentMethod.CASH
            "family" -> PaymentMethod.FAMILY
            "contractor" -> PaymentMethod.CONTRACTOR
            else -> throw IllegalArgumentException("Invalid kind=${item.payment.kind}")
        }
        val number = item.payment.name
        // card numbers are masked down to their last four digits; contractor names are shown as is
        val maskedNumber = if (paymentKind != PaymentMethod.CONTRACTOR) {
            when {
                number == null -> null
                // For example, "12345678" becomes "**** 5678". Names shorter than four characters
                // are kept unmasked.
                number.length >= 4 -> "**** " + number.takeLast(4)
                else -> number
            }
        } else {
            number
        }
        // The brand is detected from the unmasked number and only for CARD payments, so masking
        // does not hide the digits the detector needs.
        val cardBrand = if (number != null && paymentKind == PaymentMethod.CARD) {
            CardBrandDetector.detectBrand(number)
        } else {
            null
        }
        // Only the masked form goes into the model; the raw number is not kept.
        val payment = PaymentMethodBase(
            kind = paymentKind,
            id = item.payment.id,
            name = maskedNumber,
            cardType = cardBrand
        )
        val sign = currencySymbol(code)
        val item1 = with(item.cost) {
            toHistoryPrice(amount, amountWithVat, paid, usedBonuses, details.map { it.title to it.cost }, pricePerTrip, code, fractionDigits)
        }
        // A missing assignee gives null. When one is present, its vehicle is read without a null
        // check and its colour string goes through parseColor.
        val assignee = item.assignee?.let {
            HistoryAssigneeSharedModel(
                firstName = it.firstName,
                middleName = it.middleName,
                lastName = it.lastName,
                vehicle = HistoryAssigneeVehicleSharedModel(
                    name = it.vehicle.name,
                    regNum = it.vehicle.regNum,
                    color = parseColor(it.vehicle.color)
                )
            )
        }
        return HistoryOrderDetailsSharedModel(
            id = item.id,
            time = item.time,
            distance = item.distance,
            travelTime = travelTime,
            tariffName = item.tariffName,
            pricePerTrip = item2,
            payment = payment,
            cost = item1,
            assignee = assignee,
            isCanceled = item.isCanceled,
            address = ArrayList(addresses),
            fiscalReceiptUrl = item.fiscalReceiptUrl,
            receiptId = item.receiptId,
        )
    }

    /**
     * Works like loadTransactions but for personal orders, whose rows have no member name.
     */
    suspend fun loadPersonalTransactions(paging: PagingSharedModel): List<OrderHistorySharedModel> {
        return api.fetchPersonalOrderHistory(
            paging = PagingNetworkModel(offset = paging.offset)
        ).map {
            val price = run {
                val currency = CurrencyLookup.forCode(it.currencyCode)
                require(currency.currency.isValid()) { "Invalid currency code: ${it.currencyCode}" }
                toPrice(
                    value = it.amount,
                    symbol = currencySymbol(it.currencyCode),
                    code = it.currencyCode,
                    fractionDigits = currency.fractionDigits
                )
            }
            val addresses = mutableListOf(it.submission.mapToRemoteProfile())
            addresses += it.route.map { it.mapToRemoteProfile() }
            OrderHistorySharedModel(
                id = it.id,
                time = it.time,
                offset = it.offset,
                isCanceled = it.isCanceled,
                price = price,
                addresses = ArrayList<Any>(addresses),
                xLocation = it.xLocation
            )
        }
    }

    /**
     * Passes the arguments straight to the API and converts the result with toSharedModel.
     */
    suspend fun getPersonalRoute(
        xLocation: String,
        orderId: String
    ) = api.fetchPersonalOrderRoute(
        orderId = orderId,
        xLocation = xLocation
    ).toSharedModel()

    /**
     * RUB and KZT get fixed symbols. Any other code uses the JDK Currency symbol, and
     * Currency.getInstance throws for a code it does not know.
     */
    private fun currencySymbol(code: String): String =
        when (code) {
            "RUB" -> "₽"
            "KZT" -> "₸"
            else -> null
        } ?: Currency.getInstance(code).symbol ?: code

    /**
     * For example, value 123456 with 2 fraction digits gives amount "1234.56", and that string is
     * reused to build moneyFormat.
     */
    private fun toPrice(value: Long, symbol: String, code: String, fractionDigits: Int): Price {
        val amount = formatMinorUnits(value, fractionDigits)
        return Price(
            amount = amount,
            currencySymbol = symbol,
            currencyCode = code,
            digitsFraction = fractionDigits,
            moneyFormat = formatDisplay(amount, symbol)
        )
    }

    /** The cost breakdown of a past order: every amount arrives in minor units of [code]. */
    private fun toHistoryPrice(
        amount: Long,
        amountWithVat: Long?,
        paid: Long,
        usedBonuses: Long?,
        details: List<Pair<String, Long>>,
        pricePerTrip: Long?,
        code: String,
        fractionDigits: Int
    ): HistoryPriceSharedModel {
        // All parts of the breakdown share one symbol, code and fraction-digit count, so they are
        // formatted the same way.
        val sign = currencySymbol(code)
        val total = toPrice(amount, sign, code, fractionDigits)
        val withVat = amountWithVat?.let { toPrice(it, sign, code, fractionDigits) }
        // paid is exposed under the amountWithoutBonuses fields.
        val withoutBonuses = toPrice(paid, sign, code, fractionDigits)
        val bonuses = usedBonuses?.let { toPrice(it, sign, code, fractionDigits) }
        // The top-level amount and moneyFormat come from amount, the total.
        return HistoryPriceSharedModel(
            amount = total.amount,
            currencySymbol = sign,
            currencyCode = code,
            digitsFraction = fractionDigits,
            moneyFormat = total.moneyFormat,
            details = ArrayList(details.map { (title, cost) -> title to toPrice(cost, sign, code, fractionDigits) }),
            pricePerTrip = pricePerTrip?.let { formatMinorUnits(it, fractionDigits) },
            amountWithVat = withVat?.amount,
            amountWithVatMoneyFormat = withVat?.moneyFormat,
            amountWithoutBonuses = withoutBonuses.amount,
            amountWithoutBonusesMoneyFormat = withoutBonuses.moneyFormat,
            amountUsedBonuses = bonuses?.amount,
            amountUsedBonusesMoneyFormat = bonuses?.moneyFormat
        )
    }

    // Turns an amount in minor units into a decimal string without trailing fraction zeros
    private fun formatMinorUnits(value: Long, fractionDigits: Int): String {
        // Zero returns "0" whatever the fraction digits are, so it never becomes "0.00".
        if (value == 0L) {
            return value.toString()
        }
        // The sign is handled separately and the digits are taken from the absolute value, so the
        // splitting below works on a plain digit string.
        val negative = value < 0L
        val digits = abs(value).toString()
        val length = digits.length
        // The value fits wholly in the fraction. For example, 5 with 2 digits is padded to "05",
        // giving "0.05", and 50 trims to "5", giving "0.5". Because value is nonzero, this branch
        // is never taken when fractionDigits is 0.
        return if (length <= fractionDigits) {
            val fraction = "0".repeat(fractionDigits - length) + digits.trimEnd('0')
            buildString {
                if (negative) {
                    append("-")
                }
                append("0.")
                append(fraction)
            }
        } else if (value % 10.0.pow(fractionDigits).toLong() == 0L) {
            (if (negative) "-" else "") + digits.substring(0, length - fractionDigits)
        } else {
            // The fraction is nonzero here, so fractionPart is never empty after trimming. For
            // example, 123450 with 2 digits gives "1234" and "5", so the result is "1234.5".
            val split = length - fractionDigits
            val integerPart = digits.substring(0, split)
            val fractionPart = digits.substring(split).trimEnd('0')
            buildString {
                if (negative) {
                    append("-")
                }
                append(integerPart)
                append(".")
                append(fractionPart)
            }
        }
    }

    // Groups the integer part and appends the currency symbol
    private fun formatDisplay(amount: String, symbol: String): String {
        // limit = 2 splits only at the first dot; amounts without a dot have no fraction part.
        val parts = amount.split(".", limit = 2)
        val integerPart = parts[0]
        val fractionPart = parts.getOrNull(1)
        // The fraction is kept as it is. For example, "1234.5" with "₽" becomes the grouped "1234"
        // followed by ".5 ₽".
        return CurrencyFormatter.formatWithSpaces(integerPart) + (fractionPart?.let { ".$it" } ?: "") + " " + symbol
    }

    /** Cancels the order [orderId] from the zone [xLocation]. */
    suspend fun cancelOrder(xLocation: String, orderId: String) = api.cancelOrder(xLocation, orderId)
}
