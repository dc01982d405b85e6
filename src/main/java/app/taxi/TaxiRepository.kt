/*
 * Calls the mobile API for taxi tariffs and route estimates and maps the network models into the
 * shared models the order screens use, with prices turned from minor units into display strings.
 * Each request method picks an endpoint, sends the request, maps the response class by class and
 * returns the result. None of them writes to the tariff flow. The tariff flow, the auto-apply flow
 * and most of the cache's fields are read from properties of the ReferralState passed in. Prices
 * pass through buildPrice or inline blocks, then formatAmount and formatDisplay.
 */
package app.taxi

import app.bonuses3.Encoding
import app.bonuses3.TaxiMapper
import app.estimation.models.ClassDescriptionNetworkModel
import app.estimation.models.EstimateNetworkModel
import app.estimation.models.HaggleNetworkModel
import app.estimation.models.HintHaggleNetworkModel
import app.estimation.models.HintNetworkModel
import app.model3.CalculationMode
import app.model3.EstimatePriceSharedModel
import app.model3.EstimateSharedModel
import app.order.intent.EstimationReqSharedModel
import app.model3.EstimationResponseSharedModel
import app.model3.EstimationTimeSharedModel
import app.model3.HaggleCostSharedModel
import app.model3.HintSharedModel
import app.model3.OptionSharedModel
import app.model3.PositionSharedModel
import app.model3.Price
import app.model3.PriceMode
import app.model3.RouteSharedModel
import app.model3.TariffEstimateRequestSharedModel
import app.model3.TariffSharedModel
import app.model3.TimeSharedModel
import app.model3.ToggleState
import app.model3.TripType
import app.network.requests.MobileApiService
import app.order.intent.TariffClass
import referral.state.ReferralState
import app.tariff.models.EstimateCost
import app.tariff.models.Option
import app.tariff.models.RoutePoint as RoutePointNetworkModel
import app.tariff.models.TariffEstimateRequestNetworkModel
import app.tariff.models.TariffParams
import app.auth.BaseUrlHolder
import app.money.CurrencyFormatter
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import app.model3.TariffSharedModelList
import app.currency.CurrencyLookup

/**
 * Holds no mutable fields of its own apart from the cache's two atomics. All other shared state is
 * reached through memory, so callers holding the same ReferralState see the same flows.
 */
class TaxiRepository(
    private val api: MobileApiService,
    val memory: ReferralState,
) {
    /**
     * Backs all four tariff flow getters below and the estimation flow.
     */
    private val balanceState = memory.countdownFlow
    /**
     * Only setAutoApplyEnabled writes to it.
     */
    private val autoApplyState: MutableSharedFlow<Boolean> = memory.resendFlow

    /** The tariffs last fetched for the order (requestTaxiTariffs or requestEstimation). */
    val tariffs: MutableStateFlow<TariffSharedModelList> get() = balanceState
    /**
     * Like tariffs, store and tariffsState, this getter returns balanceState, so writing through
     * any one of the four changes what the others return.
     */
    val state: MutableStateFlow<TariffSharedModelList> get() = balanceState
    /**
     * Same flow as tariffs, state and tariffsState.
     */
    val store: MutableStateFlow<TariffSharedModelList> get() = balanceState
    /**
     * Same flow as tariffs, state and store.
     */
    val tariffsState: MutableStateFlow<TariffSharedModelList> get() = balanceState

    /** Whether the tariffs carry estimates yet, with the tariffs themselves. */
    val estimation: Flow<TariffEstimation?> = balanceState.map { list ->
        list?.let { TariffEstimation(it.data.any { tariff -> tariff.estimate != null }, it.data) }
    }

    /** What the tariff use case keeps between its runs. */
    val cache = TariffCache(memory)

    /**
     * Pairs the tariff list with a flag that is true once at least one tariff carries an estimate.
     * The estimation flow builds it, and it is null while the list value is null.
     */
    class TariffEstimation(val availability: Boolean, val tariffs: List<TariffSharedModel>)

    /**
     * Groups state kept between estimation runs. Four fields come from memory, and
     * estimationFailed and lastEstimateTime are new for each TariffCache instance. The repository
     * creates one in its cache field.
     */
    class TariffCache(memory: ReferralState) {
        /** The estimation running now; a newer one cancels it. */
        val estimationJob: AtomicReference<Job> = memory.lastSyncResult
        /** The tariff class ids already estimated (getSupportedCurrencies hands them out). */
        val knownClassIds: AtomicReference<Set<String>> = memory.syncStatus
        // Read from memory.countdownFlow, the same property that backs balanceState.
        val tariffs: MutableStateFlow<TariffSharedModelList> = memory.countdownFlow
        // Read from memory.isSubmitting; nothing in this class sets it.
        val isLoading: AtomicBoolean = memory.isSubmitting
        /** Whether the last estimation failed (a new estimation clears it). */
        val estimationFailed = AtomicBoolean(false)
        /** When the last estimate was made (epoch ms; 0 while none was). */
        val lastEstimateTime = java.util.concurrent.atomic.AtomicLong(0L)
    }

    /**
     * Estimates every tariff class along a route and returns the estimates with the mapped path.
     * The list keeps a null entry for each class whose estimate and haggle pair matches no branch,
     * so positions follow the response's class order.
     */
    suspend fun requestRoute(
        request: EstimationReqSharedModel,
        useBonuses: Boolean
    ): Pair<List<EstimateSharedModel?>, RouteSharedModel?> {
        // Falls back to false when the validator holds no value.
        val bonusesEnabled = memory.otpValidatorLazy.value.value?.isEnabled ?: false
        // Copies only submission, route, options and preorderTime into a fresh request. Any other
        // fields of the incoming request are not passed to the encoder.
        val routedRequest = EstimationReqSharedModel(
            submission = request.submission,
            route = request.route,
            options = request.options,
            preorderTime = request.preorderTime
        )

        // requestEstimation is used only when useBonuses is true and the route has at least one
        // point. A null or empty route always goes to requestEstimations.
        val supportsHagglePresets = useBonuses && !request.route.isNullOrEmpty()
        val encoded = Encoding.encodeEstimationRequest(routedRequest, bonusesEnabled)
        val response = if (supportsHagglePresets) api.requestEstimation(encoded) else api.requestEstimations(encoded)

        // One TTL per response, given to every class's estimate.
        val tokenTTLSeconds = response.tokenTTLSeconds
        val estimates = response.classes.orEmpty().map { base ->
            val cost = base.estimate
            val haggle = base.haggle

            // Branches on the runtime types of estimate and haggle. The order matters only in that
            // each branch checks both values, so at most one branch matches.
            when {
                // A full estimate with a plain haggle: the haggle is passed through and the hint
                // haggle stays null.
                cost is EstimateNetworkModel && haggle is HaggleNetworkModel ->
                    TaxiMapper.mapEstimate(
                        estimate = cost,
                        classType = base.classType,
                        tokenTTLSeconds = tokenTTLSeconds,
                        currency = base.currency,
                        haggle = haggle,
                        estimationToken = base.estimationToken,
                        hint = null,
                        hintHaggle = null
                    )

                // A full estimate with a hint haggle: the hint haggle goes in its own parameter
                // and the plain haggle slot stays null.
                cost is EstimateNetworkModel && haggle is HintHaggleNetworkModel ->
                    TaxiMapper.mapEstimate(
                        estimate = cost,
                        classType = base.classType,
                        tokenTTLSeconds = tokenTTLSeconds,
                        currency = base.currency,
                        haggle = null,
                        estimationToken = base.estimationToken,
                        hint = null,
                        hintHaggle = haggle
                    )

                // A full estimate with no haggle at all.
                cost is EstimateNetworkModel && haggle == null ->
                    TaxiMapper.mapEstimate(
                        estimate = cost,
                        classType = base.classType,
                        tokenTTLSeconds = tokenTTLSeconds,
                        currency = base.currency,
                        haggle = null,
                        estimationToken = base.estimationToken,
                        hint = null,
                        hintHaggle = null
                    )

                cost is HintNetworkModel && haggle is HaggleNetworkModel ->
                    TaxiMapper.mapHintEstimate(
                        hint = cost,
                        classType = base.classType,
                        tokenTTLSeconds = tokenTTLSeconds,
                        estimationToken = base.estimationToken,
                        haggle = null
                    )

                // A hint estimate keeps its haggle here only when that haggle is a hint haggle.
                cost is HintNetworkModel && haggle is HintHaggleNetworkModel ->
                    TaxiMapper.mapHintEstimate(
                        hint = cost,
                        classType = base.classType,
                        tokenTTLSeconds = tokenTTLSeconds,
                        estimationToken = base.estimationToken,
                        haggle = haggle
                    )

                cost is HintNetworkModel && haggle == null ->
                    TaxiMapper.mapHintEstimate(
                        hint = cost,
                        classType = base.classType,
                        tokenTTLSeconds = tokenTTLSeconds,
                        estimationToken = base.estimationToken,
                        haggle = null
                    )

                // With no estimate but a hint haggle, builds a model that carries only the haggle
                // hint, with no time or price. The class type serves as both tariffId and
                // tariffClass.
                cost == null && haggle is HintHaggleNetworkModel ->
                    EstimateSharedModel(
                        tariffId = base.classType,
                        estimationTime = null,
                        time = null,
                        price = null,
                        tariffClass = base.classType,
                        tariffClassType = TaxiMapper.mapTariffClass(base.classType),
                        incompatibleOptions = emptyList(),
                        estimateHint = null,
                        haggleHint = HintSharedModel(
                            hint = TaxiMapper.mapOrderSortField(haggle.hint),
                            minPreorderTime = haggle.minPreorderTime
                        ),
                        tokenTTLSeconds = tokenTTLSeconds,
                        estimationToken = base.estimationToken
                    )

                else -> null
            }
        }

        // The path is mapped only when the response has one; otherwise the second value is null.
        return Pair(estimates, response.path?.let(TaxiMapper::mapPath))
    }

    /**
     * Fetches estimates for a chosen set of tariff ids at a pickup point and maps each item
     * straight into an EstimateSharedModel, with no haggle or hint data.
     */
    suspend fun requestRouteCosts(
        request: TariffEstimateRequestSharedModel
    ): List<EstimateSharedModel> {
        // Null tariff ids are dropped before sending, so an all-null list sends an empty id list.
        val networkRequest = TariffEstimateRequestNetworkModel(
            tariffsIds = request.tariffsIds.filterNotNull(),
            preorderTime = request.preorderTime,
            pickupPointId = request.pickupPointId,
            submission = with(request.submission) {
                // The shared model calls longitude lng and the network model calls it lon.
                RoutePointNetworkModel(lat = lat, lon = lng)
            },
            route = request.route.map { point ->
                RoutePointNetworkModel(lat = point.lat, lon = point.lon)
            },
            options = request.options.map { option ->
                Option(id = option.id)
            }
        )

        // The submission time is clamped to at least 1 and its value used directly as the minute
        // count, so 0 becomes 1 minute and a null value leaves both time fields null.
        return api.requestTariffEstimates(networkRequest).map { item ->
            val estimationTime = item.submissionTime?.let { seconds ->
                val minutes = seconds.coerceAtLeast(1L).toInt()
                EstimationTimeSharedModel(
                    minutes = minutes,
                    formattedMinutes = minutes.toString()
                )
            }

            // The time model always reports zero hours and "00" seconds. Only minutes come from
            // the response.
            EstimateSharedModel(
                tariffId = item.tariffId,
                estimationTime = estimationTime,
                time = estimationTime?.let { time ->
                    TimeSharedModel(
                        formattedSeconds = "00",
                        hours = 0,
                        minutes = time.minutes,
                        formattedMinutes = time.formattedMinutes,
                        formattedHours = "0"
                    )
                },
                price = item.cost?.buildPrice(),
                tariffClass = item.`class`,
                tariffClassType = item.`class`?.let(TaxiMapper::mapTariffClass),
                incompatibleOptions = emptyList(),
                estimateHint = null,
                haggleHint = null,
                tokenTTLSeconds = item.tokenTTLSeconds,
                estimationToken = item.estimationToken
            )
        }
    }

    /**
     * Returns the same set that cache.knownClassIds refers to, as both read memory.syncStatus.
     */
    fun getSupportedCurrencies(): Set<String> {
        return memory.syncStatus.get()
    }

    /**
     * Estimates all tariff classes for a position and maps each class into a full
     * TariffSharedModel with image URLs, price and estimate. It throws for an unknown response
     * type, an invalid currency or an unknown cost type.
     */
    suspend fun requestEstimation(route: PositionSharedModel, options: List<PositionSharedModel>?): EstimationResponseSharedModel {
        val bonusesEnabled = memory.otpValidatorLazy.value.value?.isEnabled ?: false

        val request = EstimationReqSharedModel(route, options)
        // The endpoint is chosen by whether options is non-empty. The same encoding is used on
        // both paths.
        val response = if (!options.isNullOrEmpty()) api.requestEstimation(Encoding.encodeEstimationRequest(request, bonusesEnabled))
                    else api.requestEstimations(Encoding.encodeEstimationRequest(request, bonusesEnabled))

        val tokenTTL = response.tokenTTLSeconds

        // Only "estimation" and "stub" are accepted. Any other type fails the whole call with
        // IllegalArgumentException.
        val type = when (response.type) {
            "estimation" -> CalculationMode.ESTIMATION
            "stub" -> CalculationMode.STUB
            else -> throw IllegalArgumentException("Invalid EstimationResponseSharedModel type=${response.type}")
        }

        val classes: List<TariffSharedModel>? = response.classes?.map { classator ->
            val root = BaseUrlHolder.getBaseUrl().trimEnd('/')
            // A missing description falls back to a default one, so the image fields below are
            // always joined to the base URL.
            val desc = classator.description ?: ClassDescriptionNetworkModel()
            val bigImage = root + desc.bigImage
            val smallImage = root + desc.smallImage
            val mapCarImagePreference = root + desc.mapCarImage
            val mapCarImageMaskPreference = root + desc.mapCarImageMask
            // A limit of 0 stays 0 and any other limit is raised by one, so 3 becomes 4. A missing
            // limit stays null.
            val photoLimit = desc.photoLimit?.let { limit -> if (limit == 0) 0 else limit + 1 }
            val tripType = TaxiMapper.mapTariffClass(classator.classType).vehicleType

            val cost = classator.estimate
            // A price is built only for a full estimate that has a cost. Hint estimates and
            // cost-less estimates get a null price.
            val estimatePrice = if (cost is EstimateNetworkModel) {
                val amountLabel = cost.cost
                if (amountLabel != null) {
                    val currencyCode = classator.currency
                    val info = CurrencyLookup.forCode(currencyCode)
                    require(info.currency.isValid()) { "Invalid currency code: $currencyCode" }
                    // RUB and KZT get fixed symbols. Other codes use java.util.Currency, whose
                    // getInstance throws IllegalArgumentException for a code it does not know.
                    val symbol = when (currencyCode) {
                        "RUB" -> "₽"
                        "KZT" -> "₸"
                        else -> java.util.Currency.getInstance(currencyCode).symbol ?: currencyCode
                    }
                    // The same formatted amount feeds both the plain amount and the grouped
                    // display text, so the two always agree.
                    val amountStr = formatAmount(amountLabel.amount, info.fractionDigits)
                    Price(
                        amount = amountStr,
                        currencySymbol = symbol,
                        currencyCode = currencyCode,
                        digitsFraction = info.fractionDigits,
                        moneyFormat = formatDisplay(amountStr, symbol)
                    )
                } else {
                    null
                }
            } else {
                null
            }

            val estimate = classator.estimate
            val haggle = classator.haggle
            val haggleParam = haggle as? HaggleNetworkModel
            val hintParam = estimate as? HintNetworkModel
            val hintHaggleParam = haggle as? HintHaggleNetworkModel
            // Both short and long descriptions take the same description text.
            TariffSharedModel(
                id = classator.classType,
                bigImageUrl = bigImage,
                smallImageUrl = smallImage,
                name = desc.name,
                shortDescription = desc.description,
                longDescription = desc.description,
                minPreorderTime = desc.minPreorderTime,
                photoLimit = photoLimit,
                price = estimatePrice,
                options = (response.options?.map { o -> OptionSharedModel(o.id, o.name, isSelected = false) }).orEmpty(),
                mapCarImageUrl = mapCarImagePreference,
                estimate = if (estimate is EstimateNetworkModel) TaxiMapper.mapEstimate(
                    estimate = estimate,
                    classType = classator.classType,
                    tokenTTLSeconds = tokenTTL,
                    currency = classator.currency,
                    haggle = haggleParam,
                    estimationToken = classator.estimationToken,
                    hint = hintParam,
                    hintHaggle = hintHaggleParam
                ) else null,
                categoryName = desc.category,
                mapCarImageMaskUrl = mapCarImageMaskPreference,
                destinationAddressRequired = desc.destinationAddressRequired,
                destinationAddressesLimit = desc.destinationAddressesLimit,
                tariffCategorySharedModel = tripType,
                tariffClassType = TaxiMapper.mapTariffClass(classator.classType)
            )
        }

        // tariffClasses is null when the response has no class list, not an empty list.
        return EstimationResponseSharedModel(
            type = type,
            tariffClasses = classes,
            path = response.path?.let(TaxiMapper::mapPath)
        )
    }

    /**
     * Fetches the tariffs available at a position and maps them with a price and options but no
     * estimate. Every tariff gets the TAXI trip type and STANDARD class regardless of its id.
     */
    suspend fun requestTaxiTariffs(route: PositionSharedModel): List<TariffSharedModel> {
        val params = TariffParams(route.lat, route.lng)
        return api.fetchTariffs(params = params).map { tariff ->
            val root = BaseUrlHolder.getBaseUrl().let { url -> if (url.last() == '/') url.dropLast(1) else url }
            val bigImage = root + tariff.bigImageId
            val smallImage = root + tariff.smallImageId
            // Same rule as photoLimit above: 0 stays 0 and any other value is raised by one, so 10
            // becomes 11.
            val restrictMinutes = if (tariff.minPreorderTime == 0) 0 else tariff.minPreorderTime + 1
            TariffSharedModel(
                id = tariff.id,
                bigImageUrl = bigImage,
                smallImageUrl = smallImage,
                name = tariff.name,
                shortDescription = tariff.shortDescription,
                longDescription = tariff.longDescription,
                minPreorderTime = restrictMinutes,
                photoLimit = null,
                price = tariff.submission.let { json ->
                    val currencyCode = json.currencyCode
                    // Unlike requestEstimation, every tariff here gets a price, since the
                    // submission price is not optional.
                    val info = CurrencyLookup.forCode(json.currencyCode)
                    require(info.currency.isValid()) { "Invalid currency code: $currencyCode" }
                    val symbol = when (currencyCode) {
                        "RUB" -> "₽"
                        "KZT" -> "₸"
                        else -> java.util.Currency.getInstance(currencyCode).symbol ?: currencyCode
                    }
                    val amountStr = formatAmount(json.cost, info.fractionDigits)
                    Price(
                        amount = amountStr,
                        currencySymbol = symbol,
                        currencyCode = json.currencyCode,
                        digitsFraction = info.fractionDigits,
                        moneyFormat = formatDisplay(amountStr, symbol)
                    )
                },
                options = tariff.options.map { option -> OptionSharedModel(option.id, option.name, option.isEnabled) },
                mapCarImageUrl = tariff.mapCarImage?.let { p ->
                    if (p.startsWith("https")) {
                        // A map car image that starts with "https" is already absolute and is used
                        // as is. Any other value is treated as a path under the base URL.
                        p
                    } else {
                        BaseUrlHolder.getBaseUrl().let { url -> if (url.last() == '/') url.dropLast(1) else url } + p
                    }
                },
                estimate = null,
                categoryName = null,
                mapCarImageMaskUrl = null,
                destinationAddressRequired = null,
                destinationAddressesLimit = null,
                tariffCategorySharedModel = TripType.TAXI,
                tariffClassType = TariffClass.STANDARD
            )
        }
    }

    /**
     * The result of tryEmit is ignored, so a value the flow cannot take without suspending is
     * dropped.
     */
    fun setAutoApplyEnabled(enabled: Boolean) {
        autoApplyState.tryEmit(enabled)
    }

    /**
     * Formats an estimate cost into the shared price model. It uses the same symbol rules and the
     * same formatAmount and formatDisplay steps as the tariff prices, and it also formats the
     * pre-bonus amount and the haggle variants.
     */
    private fun EstimateCost.buildPrice(): EstimatePriceSharedModel {
        val info = CurrencyLookup.forCode(currencyCode)
        require(info.currency.isValid()) { "Invalid currency code: $currencyCode" }
        val symbol = when (currencyCode) {
            "RUB" -> "₽"
            "KZT" -> "₸"
            else -> java.util.Currency.getInstance(currencyCode).symbol ?: currencyCode
        }
        val digits = info.fractionDigits
        val amountString = formatAmount(amount, digits)
        // The pre-bonus amount is formatted with the same fraction digits and symbol as the main
        // amount. A missing value leaves both its strings null.
        val originalAmountString = amountConsBonuses?.let { value -> formatAmount(value.toLong(), digits) }
        val originalDisplayText = originalAmountString?.let { value -> formatDisplay(value, symbol) }
        val displayText = formatDisplay(amountString, symbol)
        // Each haggle variant keeps its raw amount next to its formatted text; a null list stays
        // null.
        val haggleCosts = haggleVariants?.mapTo(ArrayList()) { value -> buildHaggleCost(value.toLong(), digits, symbol, currencyCode) }
        val recommendedCost = recommendedHaggleAmount?.let { value -> buildHaggleCost(value.toLong(), digits, symbol, currencyCode) }

        // Only the three known cost types are accepted. Any other throws and fails the whole
        // requestRouteCosts call.
        val priceMode = when (costType) {
            "minimum" -> PriceMode.MINIMUM
            "approximate" -> PriceMode.APPROXIMATE
            "total" -> PriceMode.TOTAL
            else -> throw IllegalArgumentException("Invalid cost type=$costType")
        }
        // A missing setting stays null, but an unrecognised value throws.
        val autoApply = autoApplyDriverWithSameCost?.let { value ->
            when (value) {
                "enabled" -> ToggleState.ENABLED
                "forced_enabled" -> ToggleState.FORCED_ENABLED
                "disabled" -> ToggleState.DISABLED
                "forced_disabled" -> ToggleState.FORCED_DISABLED
                else -> throw IllegalArgumentException("Invalid AutoApplyDriverWithSameCost=$value")
            }
        }

        // Arguments are positional, so their order must match EstimatePriceSharedModel's
        // constructor.
        return EstimatePriceSharedModel(
            amountString,
            symbol,
            currencyCode,
            digits,
            displayText,
            priceMode,
            highDemand,
            originalAmountString,
            originalDisplayText,
            haggleCosts,
            autoApply,
            recommendedCost
        )
    }

    /**
     * Keeps the raw amount alongside its formatted and display strings, all in the same currency
     * and fraction digits.
     */
    private fun buildHaggleCost(amount: Long, digits: Int, symbol: String, currency: String): HaggleCostSharedModel {
        val amountString = formatAmount(amount, digits)
        return HaggleCostSharedModel(digits, amount, amountString, symbol, currency, formatDisplay(amountString, symbol))
    }

    // Turns an amount in minor units into a decimal string without trailing fraction zeros.
    private fun formatAmount(tax: Long, digits: Int): String {
        // Zero returns early. Otherwise with 2 digits it would fall into the first branch and come
        // out as "0.0".
        if (tax == 0L) {
            return tax.toString()
        }
        val negative = tax < 0L
        val absolute = abs(tax).toString()
        val length = absolute.length
        // With 2 digits, 5 becomes "0.05", 50 becomes "0.5" and -5 becomes "-0.05". The leading
        // zeros restore the positions that the minor-unit count lacks.
        return if (length <= digits) {
            val fraction = "0".repeat(digits - length) + absolute.trimEnd('0')
            buildString {
                if (negative) {
                    append("-")
                }
                append("0.")
                append(fraction)
            }
        } else if (tax % 10.0.pow(digits).toLong() == 0L) {
            (if (negative) "-" else "") + absolute.substring(0, length - digits)
        } else {
            // Reached when the amount has a non-zero fraction. With 2 digits, 12345 becomes
            // "123.45" and 12340 becomes "123.4", while 12300 took the branch above and became
            // "123".
            val split = length - digits
            val whole = absolute.substring(0, split)
            val fraction = absolute.substring(split).trimEnd('0')
            buildString {
                if (negative) {
                    append("-")
                }
                append(whole)
                append(".")
                append(fraction)
            }
        }
    }

    // Groups the integer part and appends the currency symbol.
    private fun formatDisplay(amount: String, symbol: String): String {
        // The string is split only at the first dot, so only the integer part is grouped. "1234.5"
        // with "₽" becomes "1 234.5 ₽".
        val parts = amount.split(".", limit = 2)
        // A whole amount from formatAmount has no dot, so only the grouped digits and the symbol
        // remain.
        val fraction = parts.getOrNull(1)?.let { value -> ".$value" } ?: ""
        return CurrencyFormatter.formatWithSpaces(parts[0]) + fraction + " " + symbol
    }
}
