/*
 * Sends order price changes to the API, loads the driver offers for an order with costs formatted
 * for display, and keeps three keyed maps in the ReferralState flows current. fetchOrderCosts
 * turns each offer's integer cost, counted in the currency's minor units, into a plain decimal
 * string and a display string with a symbol. Each update method copies the current map, changes
 * one key and publishes a new model, so every change reaches collectors as a new value.
 */
package order.pricing

import app.haggle.network.ChangeHaggleCostRequestNetworkModel
import app.model3.AutoApplyDriverWithSameCostSharedModel
import app.model3.DriverStateListSharedModel
import app.model3.HaggleCostSharedModel
import app.model3.NearestHaggleCostListSharedModel
import app.model3.OrderCostListSharedModel
import app.model3.OrderHaggleSharedModel
import app.model3.OrderHagglesSharedModel
import app.model3.Price
import app.model3.SimpleOrderProcessingCostSharedModel
import app.model3.ToggleState
import app.network.requests.MobileApiService
import app.currency.CurrencyLookup
import app.money.CurrencyFormatter
import io.ktor.http.isSuccess
import app.ui5.toRequestData
import referral.state.ReferralState
import java.util.Currency
import kotlin.math.pow

class OrderPricingRepository(
    val api: MobileApiService,
    val memory: ReferralState,
) {
    /**
     * These four properties are memory's profile, rewards, balance and banner flows under other
     * names, not copies.
     */
    val costsState = memory.profileFlow
    val offersState = memory.rewardsFlow
    val ordersState = memory.balanceFlow
    val haggleCostState = memory.bannerFlow

    suspend fun sendPriceRequest(
        orderId: String,
        cost: Long,
        autoApply: ToggleState?,
        onSuccess: (() -> Unit)?,
    ) {
        val response = api.fetchOrderCost(
            orderId = orderId,
            orderCosts = ChangeHaggleCostRequestNetworkModel(
                amount = cost,
                autoApplyDriverWithSameCost = autoApply?.value,
            ),
        )
        // onSuccess runs only for a 2xx status; other statuses return without calling it or
        // throwing.
        if (onSuccess != null && response.status.isSuccess()) {
            onSuccess()
        }
    }

    suspend fun fetchOrderCosts(orderId: String, eTag: String?): OrderHagglesSharedModel {
        // The second argument is phoneNumberRef's value, or defaultLanguageRef's when that is
        // null.
        val response = api.fetchOrderHaggles(orderId, memory.phoneNumberRef.get() ?: memory.defaultLanguageRef.get())

        return OrderHagglesSharedModel(
            haggles = response.haggles.map {
                // Read again for each offer and cast to String; a null or non-String value throws
                // a ClassCastException and fails the whole call.
                val orderReason = memory.resendJob.get() as String

                val currencyCode = it.currencyCode
                val currencyObj = CurrencyLookup.forCode(currencyCode)
                // One invalid currency code aborts the whole list, not just that offer.
                if (!currencyObj.currency.isValid()) {
                    throw IllegalArgumentException("Invalid currency code: $currencyCode")
                }
                // KZT and RUB use fixed symbols; other codes go to java.util.Currency, which
                // throws IllegalArgumentException for a code it does not know.
                val currencySymbol = when (currencyCode) {
                    "KZT" -> "₸"
                    "RUB" -> "₽"
                    else -> null
                } ?: Currency.getInstance(currencyCode).symbol ?: currencyCode
                // Inserts the decimal point fractionDigits places from the right and drops
                // trailing fraction zeros. With 2 digits: 12345 gives "123.45", 12300 gives "123",
                // -12340 gives "-123.4", 50 gives "0.5", 5 gives "0.05", and 0 gives "0". With 0
                // digits every value is divisible by 1, so the integer string is kept whole.
                val notDotCurrency = it.cost.toString().run {
                    if (it.cost == 0L) {
                        it.cost.toString()
                    } else {
                        val minus = if (it.cost < 0) {
                            "-"
                        } else {
                            ""
                        }
                        toString().replace("-", "").let {
                            if (it.length <= currencyObj.fractionDigits) {
                                "${minus}0.${"0".repeat(currencyObj.fractionDigits - it.length)}${it.trimEnd('0')}"
                            } else if (
                                (it.toLong() % 10.toDouble().pow(currencyObj.fractionDigits)
                                    .toLong()) == 0L
                            ) {
                                minus + it.substring(
                                    startIndex = 0,
                                    endIndex = it.length - currencyObj.fractionDigits,
                                )
                            } else {
                                val dotIndex = it.length - currencyObj.fractionDigits
                                val beforeDot = it.substring(0, dotIndex)
                                val afterDot = it.substring(dotIndex).trimEnd('0')
                                "${minus}${beforeDot}.$afterDot"
                            }
                        }
                    }
                }
                // afterDot is null when the amount has no fraction, for example "123".
                val (beforeDot, afterDot) = notDotCurrency.split(".", limit = 2).let {
                    val beforeDot = it[0]
                    val afterDot = it.getOrNull(1)
                    beforeDot to afterDot
                }
                // Only the integer part goes through formatWithSpaces, so the fraction is
                // left as is.
                val dottedCurrency = CurrencyFormatter.formatWithSpaces(beforeDot) + (afterDot?.let { ".$it" } ?: "")
                OrderHaggleSharedModel(
                    id = it.id,
                    cost = Price(
                        moneyFormat = "$dottedCurrency $currencySymbol",
                        amount = notDotCurrency,
                        currencySymbol = currencySymbol,
                        currencyCode = it.currencyCode,
                        digitsFraction = currencyObj.fractionDigits,
                    ),
                    arriveMinutes = it.arriveMinutes,
                    driverInfo = it.assignee.toRequestData(orderReason),
                    ttlSeconds = it.ttlSeconds,
                    remainingSeconds = it.remainingSeconds,
                )
            },
            eTag = response.eTag ?: eTag ?: "",
        )
    }

    fun updateOrderStatus(
        orderId: String,
        autoApply: ToggleState?,
        isFirstBlock: Boolean,
    ) {
        // The balance map is keyed by order id: a null toggle removes the entry, otherwise the
        // entry is replaced with isFirstBlock as its inProgress flag.
        val newState = memory.balanceFlow.value.map
            .toMutableMap()
            .apply {
                if (autoApply == null) {
                    remove(orderId)
                } else {
                    put(
                        key = orderId,
                        value = AutoApplyDriverWithSameCostSharedModel(
                            autoApplyDriverWithSameCostState = autoApply,
                            inProgress = isFirstBlock,
                        ),
                    )
                }
            }

        memory.balanceFlow.value = DriverStateListSharedModel(newState)
    }

    fun updateOrderCost(
        orderId: String,
        cost: HaggleCostSharedModel,
        needRecalc: Boolean,
    ) {
        // The entry for the order is always overwritten; haggleRaw is stored as debounceMillis and
        // needRecalc as isAllowed.
        val newState = memory.rewardsFlow.value.map
            .toMutableMap()
            .apply {
                put(
                    key = orderId,
                    value = SimpleOrderProcessingCostSharedModel(
                        amount = cost.amount,
                        currencySymbol = cost.currencySymbol,
                        currencyCode = cost.currencyCode,
                        digitsFraction = cost.digitsFraction,
                        moneyFormat = cost.moneyFormat,
                        debounceMillis = cost.haggleRaw,
                        isAllowed = needRecalc,
                    ),
                )
            }

        memory.rewardsFlow.value = OrderCostListSharedModel(newState)
    }

    fun updateNearestHaggleCost(
        nearestHaggleCost: HaggleCostSharedModel,
    ) {
        // The nearest cost always lives under the fixed key "-1", so each call replaces the
        // previous one.
        val newState = memory.bannerFlow.value.map.toMutableMap().apply {
            put(
                key = "-1",
                value = nearestHaggleCost,
            )
        }
        memory.bannerFlow.value = NearestHaggleCostListSharedModel(newState)
    }

}
