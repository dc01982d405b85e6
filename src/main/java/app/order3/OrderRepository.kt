/*
 * Converts order drafts between the shared model and the network models, calls the mobile API and
 * keeps the current draft in memory.orderState, which is exposed as state. submitOrder builds a
 * creation request from an order, using the tariff list and the selected payment held in memory.
 * fetchOrder loads the server draft, converts its photos, cost and payment into shared models,
 * then stores and returns the result. saveOrder stores the draft and then uploads it. updateDraft
 * changes the stored draft and saves it, updateState only changes it in memory, and deleteOrder
 * clears both copies. Photo URIs are sent relative to the base URL and come back absolute.
 */
package app.order3

import app.auth.BaseUrlHolder
import app.network.requests.MobileApiService
import app.ui4.IdGenerator
import app.bankcard.CardBrandDetector
import app.money.CurrencyFormatter
import app.order.network.Cost
import app.order.network.DraftPaymentMethod
import app.order.network.DraftOptionNetworkModel
import app.order.network.NewOrderNetworkModel
import app.order.network.DraftRequestNetworkModel
import app.order.network.OrderSharedModel
import app.order.network.PaymentMethod
import app.order.network.CostNetworkModel
import app.order.network.DraftPhoto
import app.order.network.PhotoState
import app.ui5.mapToProfileModel as toDraftItem
import app.ui5.mapToRemoteProfile as toSharedModel
import app.ui5.parseAutoApplyState as toToggleState
import java.util.Currency
import kotlin.math.abs
import kotlin.math.pow
import app.model3.CreatedOrderSharedModel
import app.model3.OrderPaymentMethodSharedModel
import app.model3.PaymentMethodSharedModel
import app.model3.SharedPaymentKind
import app.model3.ToggleState
import app.model3.HaggleCostSharedModel
import referral.state.ReferralState
import zt.CurrencyUnits
import kotlinx.coroutines.flow.update

class OrderRepository(
    val api: MobileApiService,
    val memory: ReferralState
) {

    /**
     * Submits an order to the server using the current state in [memory].
     */
    suspend fun submitOrder(order: OrderSharedModel): CreatedOrderSharedModel {
        // Both a missing tariff class and a class absent from memory.countdownFlow's data end in
        // the same IllegalArgumentException message.
        val tariffClass = order.tariffClass ?: throw IllegalArgumentException("Tariff class not provided")
        val tariff = memory.countdownFlow.value.data.firstOrNull { it.id == tariffClass }
            ?: throw IllegalArgumentException("Tariff class not provided")

        val addresses = order.addresses

        // order.address becomes the submission point, while addresses becomes the route, which
        // must hold at least one entry.
        if (addresses.isEmpty()) {
            throw IllegalArgumentException("Addresses should be at least one.")
        }

        val address = order.address.toDraftItem()
        val intermediate = addresses.map { it.toDraftItem() }
        // With no selected method, a cash method with null id and name is sent; useBonuses is
        // still read from the same payment state.
        val paymentMethod = memory.phoneFormatLazy.value.value.getSelected()
            ?: PaymentMethodSharedModel(SharedPaymentKind.CASH, null, null, null, null, false, null)
        val payment = PaymentMethod(
            useBonuses = memory.phoneFormatLazy.value.value.useBonuses,
            kind = paymentMethod.kind.value,
            id = paymentMethod.id,
            name = paymentMethod.name
        )
        val disallowedAutoAllow = listOf(ToggleState.FORCED_ENABLED, ToggleState.FORCED_DISABLED)
        // When the tariff's estimate forces auto-apply on or off, the client's choice is dropped,
        // so the cost goes out with a null autoApplyDriverWithSameCost.
        val autoAllow = if (tariff.estimate?.price?.autoApplyDriverWithSameCost in disallowedAutoAllow) null else order.autoApply
        // Absolute URLs are sent relative to the base URL.
        val photos = order.photos.map {
            if (it.uri.startsWith("https")) {
                it.uri.removePrefix(BaseUrlHolder.getBaseUrl().removeSuffix("/"))
            } else {
                it.uri
            }
        }
        // An order without a cost sends a null cost, so no haggled price goes with the request.
        val cost: Cost? = order.cost?.let {
            Cost(
                currencyCode = it.currencyCode,
                amount = it.haggleRaw,
                autoApplyDriverWithSameCost = autoAllow?.value
            )
        }
        val creationRequest = NewOrderNetworkModel(
            submission = address,
            route = ArrayList(intermediate),
            preorderTime = order.preorderTime,
            comment = order.comment,
            replyPhone = order.replyPhone,
            cost = cost,
            tariffClass = tariffClass,
            paymentMethod = payment,
            photos = ArrayList(photos),
        )
        // Only the id of the response is kept.
        val networkResult = api.createOrder(creationRequest)
        return CreatedOrderSharedModel(
            id = networkResult.id,
        )
    }

    /**
     * Queries order information from server and stores it in the in-memory state.
     */
    suspend fun fetchOrder(): OrderSharedModel {
        val network = api.fetchOrderDraft()
        // A null token still yields the header "Bearer " with nothing after it.
        val auth = memory.resendJob.get()
        // Each photo gets a fresh generated id and SUCCESS state, and its name is the text after
        // the last slash.
        val photos = network.photos?.map {
            DraftPhoto(
                id = IdGenerator.generate().toString(),
                image = null,
                name = it.substringAfterLast('/'),
                state = PhotoState.SUCCESS,
                uri = if (it.startsWith("https")) {
                    it
                } else {
                    val base = BaseUrlHolder.getBaseUrl().let { baseUrl ->
                        if (baseUrl.last() == '/') baseUrl.substring(0, baseUrl.length - 1) else baseUrl
                    }
                    base + it
                },
                token = "Bearer " + (auth ?: "")
            )
        }
        val sharedCost = network.cost?.let { cost ->
            val currency = CurrencyUnits.fromCode(cost.currencyCode)
            // The fetch fails with IllegalArgumentException when the currency code does not pass
            // isValid().
            require(currency.code.isValid()) { "Invalid currency code: $currency" }
            val amount = cost.amount
            // The amount is in minor units; render it as a decimal string.
            val formatted = if (amount == 0L) {
                amount.toString()
            } else {
                val negative = amount < 0L
                val absDigits = abs(amount).toString()
                val length = absDigits.length
                val digits = currency.digits
                if (length <= digits) {
                    val fraction = "0".repeat(digits - length) + absDigits.trimEnd('0')
                    buildString {
                        if (negative) {
                            append("-")
                        }
                        append("0.")
                        append(fraction)
                    }
                } else if (amount % 10.0.pow(digits).toLong() == 0L) {
                    (if (negative) "-" else "") + absDigits.substring(0, length - digits)
                } else {
                    val split = length - digits
                    val whole = absDigits.substring(0, split)
                    val fraction = absDigits.substring(split).trimEnd('0')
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
            // RUB and KZT get fixed signs, and other codes use the JDK symbol;
            // Currency.getInstance throws for a code it does not know.
            val symbol = when (cost.currencyCode) {
                "RUB" -> "\u20bd"
                "KZT" -> "\u20b8"
                else -> null
            } ?: Currency.getInstance(cost.currencyCode).symbol ?: cost.currencyCode
            val parts = formatted.split(".", limit = 2)
            val integerPart = parts[0]
            val fractionPart = parts.getOrNull(1)
            // Only the integer part goes through formatWithSpaces; the fraction is added back
            // after a dot, then a space and the symbol.
            val display = CurrencyFormatter.formatWithSpaces(integerPart) + (fractionPart?.let { ".$it" } ?: "") + " " + symbol
            HaggleCostSharedModel(
                currency.digits,
                cost.amount,
                formatted,
                symbol,
                cost.currencyCode,
                display,
            )
        }
        // Options always come back empty, and a null comment, phone or courier tariff becomes an
        // empty string.
        val order = OrderSharedModel(
            address = network.submission.toSharedModel(),
            addresses = network.route.map { it.toSharedModel() },
            preorderTime = network.preorderTime,
            comment = network.comment ?: "",
            replyPhone = network.replyPhone ?: "",
            options = emptyList(),
            cost = sharedCost,
            autoApply = network.cost?.autoApplyDriverWithSameCost?.toToggleState(),
            tariffClass = network.tariffClass,
            paymentMethod = network.paymentMethod?.let {
                // Any kind outside these four strings throws, which fails the whole fetch.
                val kind = when (it.kind) {
                    "family" -> SharedPaymentKind.FAMILY
                    "card" -> SharedPaymentKind.CARD
                    "cash" -> SharedPaymentKind.CASH
                    "contractor" -> SharedPaymentKind.CONTRACTOR
                    else -> throw IllegalArgumentException("Invalid kind=" + it.kind)
                }
                val details = it.name
                // A card name of four or more characters becomes "**** " plus its last four, and a
                // family name of exactly four, such as "ab12", becomes "(*ab-12)". Other names are
                // kept as they are, and cash has no title.
                val title = when (kind) {
                    SharedPaymentKind.CASH -> null
                    SharedPaymentKind.CARD -> if (details == null) {
                        null
                    } else if (details.length >= 4) {
                        "**** " + details.takeLast(4)
                    } else {
                        details
                    }
                    SharedPaymentKind.CONTRACTOR -> details
                    SharedPaymentKind.FAMILY -> if (details == null) {
                        null
                    } else if (details.length == 4) {
                        "(*" + details.take(2) + "-" + details.takeLast(2) + ")"
                    } else {
                        details
                    }
                }
                // The brand is detected only for card methods with a name.
                val brand = if (details != null && kind == SharedPaymentKind.CARD) CardBrandDetector.detectBrand(details) else null
                OrderPaymentMethodSharedModel(
                    kind,
                    it.id,
                    title,
                    brand,
                    true,
                    false,
                    it.useBonuses ?: false,
                )
            },
            photos = photos ?: emptyList(),
            courierTariffId = network.courierTariffId ?: "",
        )
        // The draft is stored before it is returned, so readers of state see the server's version.
        state.value = order
        return order
    }

    /**
     * Saves the particular order data to the in-memory storage and sends it to the server as a draft.
     */
    suspend fun saveOrder(order: OrderSharedModel) {
        // The draft is stored before the network call, so memory keeps it even when saveOrderDraft
        // throws.
        state.value = order
        val model = DraftRequestNetworkModel(
            options = order.options.map { DraftOptionNetworkModel(it) },
            submission = order.address.toDraftItem(),
            route = order.addresses.map { it.toDraftItem() },
            replyPhone = order.replyPhone,
            comment = order.comment,
            preorderTime = order.preorderTime,
            // The haggled cost is kept with the draft, so fetchOrder reads it back.
            cost = order.cost?.let { CostNetworkModel(it.haggleRaw, it.currencyCode, order.autoApply?.value) },
            tariffClass = order.tariffClass,
            paymentMethod = order.paymentMethod?.let {
                // Positional: kind, id, useBonuses, name (the primary constructor).
                DraftPaymentMethod(it.kind.value, it.id, it.useBonuses, it.name)
            },
            photos = order.photos.map {
                // Photos follow the same relative-URI rule as in submitOrder.
                if (it.uri.startsWith("https")) {
                    it.uri.removePrefix(BaseUrlHolder.getBaseUrl().removeSuffix("/"))
                } else {
                    it.uri
                }
            },
            courierTariffId = order.courierTariffId,
        )
        api.saveOrderDraft(
            model
        )
    }

    /**
     * state is memory.orderState itself; storedOrderStateFlow returns the same flow, and storage
     * returns this repository.
     */
    val state = memory.orderState

    /** The stored draft's flow, as the draft view model updates it. */
    val storage get() = this
    val storedOrderStateFlow get() = state

    /** Deletes the draft on the server (DELETE …/order-draft) and drops the stored one. */
    suspend fun deleteOrder() {
        // The server delete runs first; if it throws, the stored draft is left in place.
        api.ktorHttpClient.executeRequest("/api/client/mobile/v2/order-draft", io.ktor.http.HttpMethod.Delete) {}
        state.value = null
    }

    /** Applies [transform] to the stored draft (none stays none) and saves the changed draft. */
    suspend fun updateDraft(transform: (OrderSharedModel) -> OrderSharedModel) {
        // update applies transform to the current value; a null draft stays null, and the function
        // then returns without saving.
        state.update { it?.let(transform) }
        saveOrder(state.value ?: return)
    }

    /** [updateDraft] for a change typed loosely (an R8 lambda group over drafts). */
    @JvmName("updateDraftAny")
    suspend fun updateDraft(transform: (Any?) -> Any?) = updateDraft { draft: OrderSharedModel -> transform(draft) as OrderSharedModel }

    /**
     * Changes the stored draft in memory only, without sending it to the server; a null draft
     * stays null.
     */
    fun updateState(transform: OrderSharedModel.() -> OrderSharedModel) {
        state.update {
            it?.transform()
        }
    }

}
