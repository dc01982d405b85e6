/*
 * The caller hands mapEstimate one class's estimate with its haggle, hint and token data.
 * mapEstimate derives both times from the submission seconds and delegates the price to
 * buildPrice. buildPrice sends every amount through formatAmount and then formatDisplay, so the
 * price, the original, the haggle variants and the recommended amount all share one format. The
 * object holds no state.
 */
package app.bonuses3

import app.estimation.models.EstimateNetworkModel
import app.estimation.models.HaggleNetworkModel
import app.estimation.models.HintHaggleNetworkModel
import app.estimation.models.HintNetworkModel
import app.estimation.models.PathNetworkModel
import app.model3.EstimatePriceSharedModel
import app.model3.EstimateSharedModel
import app.model3.EstimationTimeSharedModel
import app.model3.HaggleCostSharedModel
import app.model3.HintSharedModel
import app.model3.OptionNetworkModel
import app.model3.OrderSortField
import app.model3.PositionSharedModel
import app.model3.PriceMode
import app.model3.RouteSharedModel
import app.model3.TimeSharedModel
import app.model3.ToggleState
import app.money.CurrencyFormatter
import app.money.CurrencyLookup
import app.order.intent.TariffClass
import app.tariffs.TariffClassMapper
import kotlin.math.abs
import kotlin.math.pow

/**
 * Turns the estimations endpoint's classes into the shared estimate models the tariff screens read:
 * prices formatted in the currency's fraction digits with its symbol, the submission time in
 * minutes, the haggle variants and the preorder hints. An unknown tariff class, cost type,
 * auto-apply value or hint throws IllegalArgumentException, as the other mappers of the estimations do.
 */
object TaxiMapper {

    /**
     * A null submissionTime leaves both times null, and a null cost leaves price null. The haggle
     * fields only reach buildPrice, so a haggle given without a cost is dropped. Each incompatible
     * option id fills both id fields of an OptionNetworkModel, with false as the third argument.
     */
    fun mapEstimate(
        estimate: EstimateNetworkModel,
        classType: String,
        tokenTTLSeconds: Double?,
        currency: String,
        haggle: HaggleNetworkModel?,
        estimationToken: String?,
        hint: HintNetworkModel?,
        hintHaggle: HintHaggleNetworkModel?,
    ): EstimateSharedModel {
        // Both time fields come from this one value, converted with toLong.
        val seconds = estimate.submissionTime
        // Here an unknown class only yields a null tariffClassType, unlike mapTariffClass, which
        // throws.
        return EstimateSharedModel(
            tariffId = classType,
            estimationTime = seconds?.let { mapEstimationTime(it.toLong()) },
            time = seconds?.let { mapTime(it.toLong()) },
            price = estimate.cost?.let { cost ->
                buildPrice(
                    currency, cost.amount, cost.costType, cost.highDemand, cost.amountConsBonuses,
                    haggle?.haggleVariants, haggle?.autoApplyDriverWithSameCost, haggle?.recommendedHaggleAmount,
                )
            },
            tariffClass = classType,
            tariffClassType = TariffClassMapper.fromId(classType),
            incompatibleOptions = estimate.incompatibleOptions.orEmpty().map { id -> OptionNetworkModel(id, id, false) },
            estimateHint = hint?.let { HintSharedModel(mapOrderSortField(it.hint), it.minPreorderTime) },
            haggleHint = hintHaggle?.let { HintSharedModel(mapOrderSortField(it.hint), it.minPreorderTime) },
            tokenTTLSeconds = tokenTTLSeconds,
            estimationToken = estimationToken,
        )
    }

    /** A class the server can only hint at (no price): the hint, and the haggle's hint when there is one. */
    fun mapHintEstimate(
        hint: HintNetworkModel,
        classType: String,
        tokenTTLSeconds: Double?,
        estimationToken: String?,
        haggle: HintHaggleNetworkModel?,
    ): EstimateSharedModel = EstimateSharedModel(
        tariffId = classType,
        estimationTime = null,
        time = null,
        price = null,
        tariffClass = classType,
        tariffClassType = TariffClassMapper.fromId(classType),
        incompatibleOptions = emptyList(),
        estimateHint = HintSharedModel(mapOrderSortField(hint.hint), hint.minPreorderTime),
        haggleHint = haggle?.let { HintSharedModel(mapOrderSortField(it.hint), it.minPreorderTime) },
        tokenTTLSeconds = tokenTTLSeconds,
        estimationToken = estimationToken,
    )

    fun mapTariffClass(classType: String): TariffClass =
        TariffClassMapper.fromId(classType) ?: throw IllegalArgumentException("Invalid tariff class=$classType")

    /** The hint names the field that keeps the class from being priced ("minPreorderTime", "min_preorder_time", ...). */
    fun mapOrderSortField(hint: String): OrderSortField {
        // Underscores, hyphens and case are ignored on both sides. "min_preorder_time" and
        // "minPreorderTime" both reduce to "minpreordertime".
        val key = hint.replace("_", "").replace("-", "").lowercase()
        // The first entry whose normalised name equals the key is returned.
        return OrderSortField.entries.firstOrNull { it.name.replace("_", "").lowercase() == key }
            ?: throw IllegalArgumentException("Invalid hint=$hint")
    }

    /**
     * The distance is truncated to whole metres, the duration is split by mapTime, and the line's
     * points keep their order.
     */
    fun mapPath(path: PathNetworkModel): RouteSharedModel = RouteSharedModel(
        path.line.map { point -> PositionSharedModel(point.lat, point.lon) },
        path.distanceMeters.toLong(),
        mapTime(path.timeSeconds.toLong()),
    )

    /** Whole minutes, rounded up and at least one. */
    private fun mapEstimationTime(seconds: Long): EstimationTimeSharedModel {
        // For 61 s: (61 + 59) / 60 = 2. For 60 s the result is 1, and 0 s gives 0, which is raised
        // to 1.
        val minutes = ((seconds + 59) / 60).coerceAtLeast(1L).toInt()
        return EstimationTimeSharedModel(minutes, minutes.toString())
    }

    /**
     * For 3725 s: hours 1, minutes 2, rest 5, so the strings are "01", "02" and "05". Note the
     * argument order: hours text, hours, minutes, minutes text, seconds text. Hours past 99 print
     * more than two digits.
     */
    private fun mapTime(seconds: Long): TimeSharedModel {
        val hours = (seconds / 3600).toInt()
        val minutes = ((seconds % 3600) / 60).toInt()
        val rest = (seconds % 60).toInt()
        return TimeSharedModel("%02d".format(hours), hours, minutes, "%02d".format(minutes), "%02d".format(rest))
    }

    /**
     * Every amount is in minor units. The currency's fraction digits decide where the point goes,
     * the same for the price, amountConsBonuses, each haggle variant and the recommended amount.
     */
    private fun buildPrice(
        currencyCode: String,
        amount: Long,
        costType: String,
        highDemand: Boolean,
        amountConsBonuses: Long?,
        haggleVariants: List<Long>?,
        autoApplyDriverWithSameCost: String?,
        recommendedHaggleAmount: Long?,
    ): EstimatePriceSharedModel {
        val info = CurrencyLookup.forCode(currencyCode)
        // This fails with IllegalArgumentException before anything is formatted.
        require(info.currency.isValid()) { "Invalid currency code: $currencyCode" }
        // RUB and KZT get fixed signs. Other codes use java.util.Currency's symbol for the default
        // locale, and getInstance throws for a code it does not know.
        val symbol = symbolOf(currencyCode)
        val digits = info.fractionDigits
        val amountString = formatAmount(amount, digits)
        val original = amountConsBonuses?.let { formatAmount(it, digits) }
        // Matching is exact and case-sensitive, so "Total" throws.
        val priceMode = when (costType) {
            "minimum" -> PriceMode.MINIMUM
            "approximate" -> PriceMode.APPROXIMATE
            "total" -> PriceMode.TOTAL
            else -> throw IllegalArgumentException("Invalid cost type=$costType")
        }
        // A null value leaves autoApply null, and an unrecognised string throws.
        val autoApply = autoApplyDriverWithSameCost?.let { value ->
            when (value) {
                "enabled" -> ToggleState.ENABLED
                "forced_enabled" -> ToggleState.FORCED_ENABLED
                "disabled" -> ToggleState.DISABLED
                "forced_disabled" -> ToggleState.FORCED_DISABLED
                else -> throw IllegalArgumentException("Invalid AutoApplyDriverWithSameCost=$value")
            }
        }
        // The original and its display string are null exactly when amountConsBonuses is. The
        // haggle variants keep their order in a new ArrayList.
        return EstimatePriceSharedModel(
            amountString,
            symbol,
            currencyCode,
            digits,
            formatDisplay(amountString, symbol),
            priceMode,
            highDemand,
            original,
            original?.let { formatDisplay(it, symbol) },
            haggleVariants?.mapTo(ArrayList()) { haggleCost(it, digits, symbol, currencyCode) },
            autoApply,
            recommendedHaggleAmount?.let { haggleCost(it, digits, symbol, currencyCode) },
        )
    }

    /**
     * The raw minor-unit amount is kept next to its formatted forms.
     */
    private fun haggleCost(amount: Long, digits: Int, symbol: String, currency: String): HaggleCostSharedModel {
        val amountString = formatAmount(amount, digits)
        return HaggleCostSharedModel(digits, amount, amountString, symbol, currency, formatDisplay(amountString, symbol))
    }

    private fun symbolOf(code: String): String = when (code) {
        "RUB" -> "₽"
        "KZT" -> "₸"
        else -> java.util.Currency.getInstance(code).symbol ?: code
    }

    /** Minor units to a decimal string without trailing fraction zeros: 12340 with 2 digits gives "123.4". */
    private fun formatAmount(amount: Long, digits: Int): String {
        // Without this early return, 0 with 2 digits would come out as "0." + "0" + "" = "0.0".
        if (amount == 0L) return "0"
        val sign = if (amount < 0L) "-" else ""
        val absolute = abs(amount).toString()
        // This branch handles an amount below one whole unit. 5 with 2 digits gives "0." + "0" +
        // "5" = "0.05", and 50 gives "0.5".
        if (absolute.length <= digits) {
            return sign + "0." + "0".repeat(digits - absolute.length) + absolute.trimEnd('0')
        }
        // A whole amount drops the fraction: 12300 with 2 digits gives "123". With 0 digits the
        // divisor is 1, so every amount returns here unchanged.
        if (amount % 10.0.pow(digits).toLong() == 0L) return sign + absolute.dropLast(digits)
        // 12345 gives "123.45" and 12340 gives "123.4".
        return sign + absolute.dropLast(digits) + "." + absolute.takeLast(digits).trimEnd('0')
    }

    /** The whole part grouped by threes, then the fraction and the symbol: "1 234.5 ₸". */
    private fun formatDisplay(amount: String, symbol: String): String {
        // With limit 2, everything after the first point is taken as the fraction.
        val parts = amount.split(".", limit = 2)
        val fraction = parts.getOrNull(1)?.let { ".$it" } ?: ""
        // A negative amount's minus sign stays at the front of the whole part passed to
        // formatWithSpaces. One space separates the number from the symbol.
        return CurrencyFormatter.formatWithSpaces(parts[0]) + fraction + " " + symbol
    }
}
