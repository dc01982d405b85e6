/*
 * Turns order requests from the screens into mobile API calls and maps the network models that
 * come back into the shared models the screens use. createOrder builds its request body from the
 * order info plus the tariffs, settings and selected payment held in the ReferralState. The fetch
 * methods convert amounts in minor units to decimal and display strings through formatMinorUnits
 * and formatDisplay, and map wire strings for kinds, cost types and steps to enums. Small caches
 * (order jobs, estimation tokens, options per tariff) live in ReferralState references, and each
 * write copies the whole map and puts it back. The orders map lives in the store flow:
 * storeOrderStates overwrites it, and getOrderState and getOrdersOnBackground read it.
 */
package app.order2

import app.network.requests.ChangeOrderPaymentFetch
import app.network.requests.CreateOrderApiCall
import app.network.requests.FetchReceiptRequest
import app.network.requests.FetchShareRouteUrlRequest
import app.network.requests.MobileApiService
import app.network.requests.OrderPaymentMethodsFetch
import app.network.requests.PaymentInfoRequest
import app.network.requests.interceptRequest

import app.order.network.ChangeOrderPaymentMethodNetworkModel
import app.order.network.CostNetworkModel2
import app.order.network.CreateOrderRequestNetworkModel
import app.order.network.CreatedOrderNetworkModel
import app.order.network.PaymentInfoNetworkModel
import app.order.network.PaymentMethodItemNetworkModel
import app.order.network.PaymentMethodNetworkModel
import app.order.network.ReceiptNetworkModel
import app.order.network.ShareRouteUrlNetworkModel
import app.order.network.Tariff
import app.order.network.NewOrderOption

import app.ui5.toRequestData
import app.ui5.parseAutoApplyState
import app.ui5.parseOrderStatus
import app.ui5.mapToProfileModel
import app.ui5.mapToRemoteProfile

import java.util.Currency

import app.model3.AllowanceCostSharedModel
import app.model3.ClientWaitingInfoSharedModel
import app.model3.CreatedOrderSharedModel
import app.model3.HaggleCostSharedModel
import app.model3.ImageSharedModel
import app.model3.OptionNetworkModel
import app.model3.OptionSharedModel
import app.model3.OrderAddressSharedModel
import app.model3.OrderFlowStep
import app.model3.OrderInfoSharedModel
import app.model3.OrderPaymentMethodSharedModel
import app.model3.OrderPriceSharedModel
import app.model3.OrderProcessingCostSharedModel
import app.model3.OrdersInfoMapSharedModel
import app.model3.PaymentInfoPaymentMethodSharedModel
import app.model3.PaymentInfoSharedModel
import app.model3.PaymentMethod
import app.model3.PaymentMethodBase
import app.model3.Price
import app.model3.PriceType
import app.model3.ReceiptPaymentMethod
import app.model3.ReceiptSharedModel
import app.model3.ShortOrderInfoSharedModel
import app.model3.TimeSharedModel

import referral.state.ReferralState

import app.bankcard.CardBrandDetector
import app.money.CurrencyFormatter

import app.currency.CurrencyLookup

import app.paymentkinds.PaymentKindMapper

import app.tariffs.TariffClassMapper

import app.order.intent.OrdersInfoWithETag as OrdersWithETag

import kotlin.math.abs
import kotlin.math.pow

import kotlinx.datetime.Clock
import kotlinx.coroutines.Job
import io.ktor.http.HttpMethod

/**
 * Keeps no state of its own beyond the draft, the heartbeat and the background orders, so each
 * method works on whatever api and memory hold at the moment it is called.
 */
public class OrderRepository(val api: MobileApiService, val memory: ReferralState) {

    /**
     * The same flow object as memory.formStateFlow, so a write through storeOrderStates reaches
     * every collector of that flow.
     */
    val store = memory.formStateFlow
    /** What the orders keep besides their map: the periodic orders update's job. */
    val storage = OrdersStorage()

    class OrdersStorage {
        // Starts at null, and an AtomicReference lets coroutines on different threads swap or
        // clear the job without a lock.
        val updatesJob = java.util.concurrent.atomic.AtomicReference<kotlinx.coroutines.Job?>(null)
    }

    /** The orders' info as the push and order screens read it. */
    val ordersInfoState get() = store
    /**
     * state and ordersInfo return the very same store as ordersInfoState; none of the three copies
     * it.
     */
    val state get() = store
    val ordersInfo get() = store

    /** The order draft the draft view model last stored (null before the first). */
    val draft = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)

    /**
     * Replaces the draft, and as a StateFlow it notifies collectors only when the new value is not
     * equal to the old one.
     */
    fun update(value: Any?) {
        draft.value = value
    }

    /**
     * Builds a CreateOrderRequestNetworkModel from the order info and the state in memory, POSTs
     * it and keeps only the new order's id. It throws IllegalArgumentException for a missing
     * tariff id, a tariff absent from memory.countdownFlow, a missing estimation token on an
     * immediate order, an empty address list or a cost with a null type.
     */
    public suspend fun createOrder(orderRequest: OrderInfoSharedModel): CreatedOrderSharedModel {
        val tariffId = requireNotNull(orderRequest.tariffId) { "Tariff id not provided" }
        // A tariff id that is not in the current countdownFlow data fails with the same message as
        // a missing id.
        val tariffInfo = requireNotNull(
            memory.countdownFlow.value.data.toList().find { it.id == tariffId }
        ) { "Tariff id not provided" }

        // An immediate order (no preorderTime) needs an estimation token and fails without one,
        // while a preorder sends the token if there is one and null otherwise.
        val estimateToken = if (orderRequest.preorderTime == null) {
            requireNotNull(tariffInfo.estimate?.estimationToken) { "Estimation token not provided" }
        } else {
            tariffInfo.estimate?.estimationToken
        }

        // Null whenever the tariff has no estimate.
        val tariffClass = tariffInfo.estimate?.tariffClass

        // The order holds the ids of its selected options.
        val ids = orderRequest.options?.filterNotNull()
        val globalSettings = memory.selectedIdFlow.value
        // useNewEstimate picks the request shape. When it is true, options go as NewOrderOption
        // items and tariff is null; otherwise tariff carries the id and the raw ids, and options
        // is null. For example, ids [a, b, c] with b incompatible send [a, c], and if every id is
        // incompatible the empty list becomes null through takeIf.
        val optionPayload = if (globalSettings?.useNewEstimate == true) {
            ids?.filter { id ->
                id !in tariffInfo.estimate?.incompatibleOptions.orEmpty().map { it.id }
            }?.map { id ->
                // The name is the tariff's own name for the option.
                val name = tariffInfo.options.filterIsInstance<OptionSharedModel>().firstOrNull { it.id == id }?.name ?: id
                // The third argument is true for every option sent.
                NewOrderOption(id, name, true)
            }?.takeIf { it.isNotEmpty() }
        } else {
            null
        }

        // The first address becomes submission and the rest, in order, become route, so a single
        // address gives an empty route.
        require(orderRequest.addresses.isNotEmpty()) { "Addresses should be at least one." }
        val waypointA = orderRequest.addresses.first().mapToProfileModel()
        val stops = orderRequest.addresses.drop(1).map { it.mapToProfileModel() }

        val selection = memory.phoneFormatLazy.value.value.selected
        // With no selection in memory.phoneFormatLazy, the order is paid in cash with a null id.
        val defaultPayment = selection ?: PaymentInfoPaymentMethodSharedModel(PaymentMethod.CASH, null, null, null, false, false, false)

        // Only the kind's wire value and the id go to the server.
        val paymentPayload = PaymentMethodNetworkModel(defaultPayment.kind.value, defaultPayment.id)

        val initialGlobalSettings = memory.selectedIdFlow.value
        // With dynamic phone entry the friend's phone is sent as typed. Otherwise the mask's
        // country code is prefixed to the digits alone, so a country code of 7 and a phone of
        // (900) 123-45-67 give 79001234567.
        val dynamicPhone = initialGlobalSettings?.isDynamicPhoneEnter == true
        val friendPhone = orderRequest.friendInfo?.let { friend ->
            if (dynamicPhone) {
                friend.phone
            } else {
                friend.phoneMask.countryCode + friend.phone.filter { it.isDigit() }
            }
        }

        // A null cost sends no cost. Otherwise the type becomes its lowercase wire string, a null
        // type throws, the auto-apply flag becomes "enabled" or "disabled" (or stays null), and
        // rawAmount is sent unchanged.
        val expectedCost = orderRequest.creationCost?.let { cost ->
            val ct = when (cost.costType) {
                PriceType.TOTAL -> "total"
                PriceType.APPROXIMATE -> "approximate"
                PriceType.MINIMUM -> "minimum"
                PriceType.HAGGLE -> "haggle"
                null -> throw IllegalArgumentException("Cost type can not be null")
            }
            CostNetworkModel2(
                costType = ct,
                autoApplyDriverWithSameCost = cost.autoApplyDriverWithSameCost?.let { if (it) "enabled" else "disabled" },
                amount = cost.rawAmount,
                currencyCode = cost.currencyCode
            )
        }

        val tariffSettings = memory.selectedIdFlow.value
        // The same flag as for the options: with the new estimate the tariff object is left out
        // and the options carry the selection.
        val tariff = if (tariffSettings?.useNewEstimate == true) {
            null
        } else {
            Tariff(tariffId, ids.orEmpty())
        }

        val responsePayload = CreateOrderRequestNetworkModel(
            paymentMethod = paymentPayload,
            tariff = tariff,
            submission = waypointA,
            route = stops,
            preorderTime = orderRequest.preorderTime,
            comment = orderRequest.comment,
            estimationToken = estimateToken,
            replyPhone = friendPhone,
            bonuses = orderRequest.bonuses,
            cost = expectedCost,
            tariffClass = tariffClass,
            options = optionPayload
        )

        val httpMethod = HttpMethod.Post
        val client = api.ktorHttpClient
        val requestBuilder = client.httpClient(false)
        // The call goes through interceptRequest, and the body is decoded as
        // CreatedOrderNetworkModel. Any exception from execute reaches the caller, and nothing in
        // memory changes.
        val resp: CreatedOrderNetworkModel = client.execute(
            { client.interceptRequest(CreateOrderApiCall(requestBuilder, client, httpMethod, responsePayload)) }
        )
        return CreatedOrderSharedModel(resp.id)
    }

    public fun getOrderId(): String {
        return memory.orderIdFlow.get()
    }

    /** The orders the store holds, as the heartbeat reports them. */
    fun getOrderState(): app.model3.OrdersInfoMapSharedModel? = store.value

    /** The last heartbeat the app sent (null before the first). */
    val lastHeartBeat = java.util.concurrent.atomic.AtomicReference<app.sessions.HeartBeatRequest?>(null)

    /**
     * Only records the request; nothing is sent from here.
     */
    fun heartBeat(request: app.sessions.HeartBeatRequest) {
        lastHeartBeat.set(request)
    }

    /** The user's orders as the last background fetch found them (null before the first). */
    val backgroundOrders = java.util.concurrent.atomic.AtomicReference<OrdersWithETag?>(null)

    /**
     * Fetches the user's orders changed since the stored ETag, in the background, and keeps them.
     * A failed fetch is only logged (the kept orders stay), as the heartbeat's, so its collector keeps running.
     */
    suspend fun getOrdersOnBackground(orderAddressDto: app.sessions.OrderAddressDto, screenName: String?, entryPoint: String?) {
        // Asks for orders using the stored map's eTag, or an empty ETag when the store holds no
        // map. The result replaces backgroundOrders only on success.
        try {
            backgroundOrders.set(getOrderCosts(store.value?.eTag ?: ""))
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            // Cancellation is rethrown so that cancelling the collecting coroutine still stops it
            // instead of being logged as a failure.
            throw e
        } catch (e: Exception) {
            // Any other failure leaves the previously kept orders in backgroundOrders.
            app.di.logWarning(tag = "KMM_DEBUG_APP_STATE_USE_CASE", logMessage = "Background orders failed=${e.stackTraceToString()}")
        }
    }

    /**
     * Returns the Job that putOrderState stored for this order id, or null if there is none.
     */
    public fun getOrderState(orderId: String): Job? {
        return memory.rewardsStatus.get()[orderId]
    }

    /**
     * Fetches one order, passing the eTag and the first non-null of memory.phoneNumberRef and
     * memory.defaultLanguageRef, and maps it to OrderInfoSharedModel. An unknown cost type,
     * payment kind or invalid currency throws and fails the whole fetch. The returned eTag is the
     * response's.
     */
    public suspend fun fetchOrder(id: String, optionIds: String, eTag: String): OrderInfoSharedModel {
        val pair = api.fetchOrderInfo(id, eTag, memory.phoneNumberRef.get() ?: memory.defaultLanguageRef.get())
        // This value feeds both the driver mapping and the "Bearer" text attached to each photo.
        val locale = memory.resendJob.get()
        val resp = pair.orderInfo

        val status = resp.state.parseOrderStatus()
        // Submission comes first, followed by the route points in their response order.
        val addresses: MutableList<OrderAddressSharedModel> =
            mutableListOf(resp.submission.mapToRemoteProfile())

        val routeAddresses = resp.route.map { it.mapToRemoteProfile() }
        addresses.addAll(routeAddresses)

        // Only minutes carries the waiting time. The hour and second strings stay "00" and hours
        // stays 0.
        val waiting = resp.clientWaiting?.let { info ->
            val freeTime = info.free?.toInt()?.let { v ->
                TimeSharedModel(
                    formattedHours = "00",
                    hours = 0,
                    minutes = v,
                    formattedMinutes = v.toString(),
                    formattedSeconds = "00"
                )
            }
            val paidTime = info.paid?.toInt()?.let { v ->
                TimeSharedModel(
                    formattedHours = "00",
                    hours = 0,
                    minutes = v,
                    formattedMinutes = v.toString(),
                    formattedSeconds = "00"
                )
            }
            // Free and paid time are each set only when present, so a waiting info with neither
            // gives two nulls.
            ClientWaitingInfoSharedModel(
                freeTime = freeTime,
                paidTime = paidTime
            )
        }

        // Null when the order has no assignee.
        val driver = resp.assignee?.toRequestData(locale)

        val driverTariff = resp.courierTariffId?.let { TariffClassMapper.fromId(it) }

        val options = resp.options

        // Payment info is not fetched here: it has no price, no methods and a zero timestamp, and
        // getPaymentInfo builds the full one.
        val payment = PaymentInfoSharedModel(null, emptyList(), null, null, null, null, 0L)

        // Each amount below is in minor units. For example, an amount of 12345 with 2 fraction
        // digits becomes "123.45", and its display is the grouped integer part, the fraction, a
        // space and the symbol.
        val cost = resp.cost?.let { c ->
            val cur = CurrencyLookup.forCode(c.currencyCode)
            // An invalid code stops the fetch with IllegalArgumentException.
            require(cur.currency.isValid()) { "Invalid currency code: ${c.currencyCode}" }
            // RUB and KZT get fixed signs. Any other code uses java.util.Currency's symbol for the
            // default locale, and Currency.getInstance throws for a code it does not know.
            val sym = when (c.currencyCode) {
                "RUB" -> "₽"
                "KZT" -> "₸"
                else -> null
            } ?: Currency.getInstance(c.currencyCode).symbol
            // An unknown cost type throws, so one bad cost fails the whole order fetch.
            val priceType = when (c.costType) {
                "haggle" -> PriceType.HAGGLE
                "total" -> PriceType.TOTAL
                "approximate" -> PriceType.APPROXIMATE
                "minimum" -> PriceType.MINIMUM
                else -> throw IllegalArgumentException("Invalid CostType=" + c.costType)
            }
            val precision = cur.fractionDigits
            val formatted = formatMinorUnits(c.amount, precision)
            val display = formatDisplay(formatted, sym)

            // The cost after bonuses, formatted the same way, or null when absent.
            val baseFormatted = c.amountConsBonuses?.let { formatMinorUnits(it.toLong(), precision) }
            val baseDisplay = baseFormatted?.let { formatDisplay(it, sym) }

            val allowanceAmount = c.allowance
            val allowance = allowanceAmount?.let { amount ->
                val allowanceFormatted = formatMinorUnits(amount, precision)
                val allowanceDisplay = formatDisplay(allowanceFormatted, sym)
                AllowanceCostSharedModel(precision, amount, allowanceFormatted, sym, c.currencyCode, allowanceDisplay)
            }

            // Each allowance variant becomes its own amount model, in the same currency and
            // precision as the cost.
            val allowanceSteps = c.allowanceVariants?.map { step ->
                val amount = step.toLong()
                val stepFormatted = formatMinorUnits(amount, precision)
                val stepDisplay = formatDisplay(stepFormatted, sym)
                AllowanceCostSharedModel(precision, amount, stepFormatted, sym, c.currencyCode, stepDisplay)
            }

            // Haggle variants are mapped the same way into HaggleCostSharedModel.
            val haggleSteps = c.haggleVariants?.map { step ->
                val amount = step.toLong()
                val stepFormatted = formatMinorUnits(amount, precision)
                val stepDisplay = formatDisplay(stepFormatted, sym)
                HaggleCostSharedModel(precision, amount, stepFormatted, sym, c.currencyCode, stepDisplay)
            }

            // Cost left after the allowance, as a plain decimal number
            val allowanceValue = allowanceAmount ?: 0L
            // A zero amount gives "0" whatever the allowance. Otherwise the allowance is
            // subtracted and the rest is written through Double. With 2 digits: 15000 minus 2000
            // gives 13000, which divides by 100, so "130"; 12345 with no allowance gives "123.45";
            // a rest of 5 gives "0.05".
            val costWithoutAllowance = if (c.amount == 0L) {
                c.amount.toString()
            } else {
                val rest = c.amount - allowanceValue
                val restDigits = rest.toString()
                val length = restDigits.length
                if (length <= precision) {
                    ("0." + "0".repeat(precision - length) + restDigits.trimEnd('0')).toDouble().toString()
                } else if (rest % 10.0.pow(precision).toLong() == 0L) {
                    restDigits.substring(0, length - precision).toLong().toString()
                } else {
                    val split = length - precision
                    val integerPart = restDigits.substring(0, split)
                    (integerPart + "." + restDigits.substring(split).trimEnd('0')).toDouble().toString()
                }
            }

            // Null when the response has no auto-apply value.
            val costInfo = c.autoApplyDriverWithSameCost?.parseAutoApplyState()

            // baseFormatted and baseDisplay fill two pairs of positions in this model.
            OrderProcessingCostSharedModel(
                formatted,
                sym,
                c.currencyCode,
                precision,
                display,
                priceType,
                costWithoutAllowance,
                allowance,
                allowanceSteps,
                haggleSteps,
                baseFormatted,
                baseDisplay,
                costInfo,
                baseFormatted,
                baseDisplay,
                c.changeCostDebounceMillis
            )
        }

        // A null payment method leaves selectedPayment null, and an unknown kind throws.
        val payMethod = resp.paymentMethod?.let { paymentMethodInfo ->
            val kind = when (paymentMethodInfo.kind) {
                "cash" -> PaymentMethod.CASH
                "card" -> PaymentMethod.CARD
                "family" -> PaymentMethod.FAMILY
                "contractor" -> PaymentMethod.CONTRACTOR
                else -> throw IllegalArgumentException("Invalid kind=${paymentMethodInfo.kind}")
            }
            // Only a card with a name gets a brand from CardBrandDetector.
            val cardBrand = when (kind) {
                PaymentMethod.CARD -> {
                    val label = paymentMethodInfo.name
                    label?.let { CardBrandDetector.detectBrand(it) }
                }
                PaymentMethod.CASH -> null
                PaymentMethod.FAMILY -> null
                PaymentMethod.CONTRACTOR -> null
            }
            // A card of 4 or more characters shows "**** " and its last four, so
            // "1234567890123456" becomes "**** 3456", and a shorter one stays as is. A contractor
            // name of exactly four characters, such as "ABCD", becomes "(*AB-CD)". A family name
            // is unchanged, and cash has no name. getPaymentMethods, getAvailablePaymentMethods
            // and updatePaymentMethod use the same rules.
            val displayName = when (kind) {
                PaymentMethod.CASH -> null
                PaymentMethod.CARD -> paymentMethodInfo.name?.let { n ->
                    if (n.length < 4) n else "**** " + n.takeLast(4)
                }
                PaymentMethod.FAMILY -> paymentMethodInfo.name
                PaymentMethod.CONTRACTOR -> paymentMethodInfo.name?.let { n ->
                    if (n.length == 4) "(*" + n.take(2) + "-" + n.takeLast(2) + ")" else n
                }
            }
            // The order's own method always counts as selected and not failed, and a missing
            // useBonuses counts as false.
            OrderPaymentMethodSharedModel(
                kind = kind,
                id = paymentMethodInfo.id,
                name = displayName,
                cardType = cardBrand,
                isSelected = true,
                isFailed = false,
                useBonuses = paymentMethodInfo.useBonuses ?: false
            )
        }

        // A null comment becomes an empty string.
        val result = OrderInfoSharedModel(
            id = resp.id,
            state = status,
            preorderTime = resp.preorderTime,
            executionStartedAt = resp.executionStartedAt,
            isComing = resp.isComing,
            driverInfo = driver,
            tariffClass = resp.tariffClass,
            tariffClassType = driverTariff,
            addresses = addresses,
            options = options,
            paymentInfo = payment,
            selectedPayment = payMethod,
            processingCost = cost,
            comment = resp.comment ?: "",
            bonuses = resp.bonuses,
            driverConfirmPreorderTime = resp.driverConfirmPreorderTime,
            driverArriveMinutes = resp.driverArriveMinutes,
            clientWaitingInfo = waiting,
            eTag = pair.eTag,
            xLocation = resp.xLocation,
            photos = resp.photos?.map { ImageSharedModel(it, "Bearer $locale") },
            replyPhone = resp.replyPhone,
            courierTariffId = resp.courierTariffId,
        )

        return result
    }

    /**
     * GETs the order's payment methods and maps each one with the same kind, name and brand rules
     * as fetchOrder. The server's chosen and failed flags are kept, and one unknown kind fails the
     * whole list.
     */
    public suspend fun getPaymentMethods(orderId: String): List<OrderPaymentMethodSharedModel> {
        val path = "/api/client/mobile/v2/orders/" + orderId + "/payment-methods"
        val httpMethod = HttpMethod.Get
        val client = api.ktorHttpClient
        val requestBuilder = client.httpClient(false)
        val items: List<PaymentMethodItemNetworkModel> = client.execute(
            { client.interceptRequest(OrderPaymentMethodsFetch(requestBuilder, path, client, httpMethod)) }
        )
        // The kind string is checked three times, once for each of kind, name and cardType, and
        // both the kind and name checks throw on an unknown value.
        return items.map { method ->
            OrderPaymentMethodSharedModel(
                kind = when (method.kind) {
                    "cash" -> PaymentMethod.CASH
                    "card" -> PaymentMethod.CARD
                    "family" -> PaymentMethod.FAMILY
                    "contractor" -> PaymentMethod.CONTRACTOR
                    else -> throw IllegalArgumentException("Invalid kind=${method.kind}")
                },
                id = method.id,
                name = when (method.kind) {
                    "cash" -> null
                    "card" -> method.name?.let { n ->
                        if (n.length < 4) n else "**** " + n.takeLast(4)
                    }
                    "family" -> method.name
                    "contractor" -> method.name?.let { n ->
                        if (n.length == 4) "(*" + n.take(2) + "-" + n.takeLast(2) + ")" else n
                    }
                    else -> throw IllegalArgumentException("Invalid kind=${method.kind}")
                },
                cardType = when (method.kind) {
                    "card" -> method.name?.let { CardBrandDetector.detectBrand(it) }
                    else -> null
                },
                isSelected = method.chosen,
                isFailed = method.failed,
                useBonuses = method.useBonuses
            )
        }
    }

    /**
     * Fetches all orders as short models. lastETag is not sent; it is only returned when the
     * response carries no eTag. An order whose cost is missing or has an unknown type throws,
     * which fails the whole list.
     */
    suspend fun getOrderCosts(lastETag: String): OrdersWithETag {
        val expectedETag = lastETag
        val response = api.fetchOrders(memory.phoneNumberRef.get() ?: memory.defaultLanguageRef.get())

        val result = response.ordersInfo.map { orderInfo ->
            val locale = memory.resendJob.get()

            val addresses = mutableListOf<OrderAddressSharedModel>(
                orderInfo.submission.mapToRemoteProfile()
            ).apply {
                addAll(orderInfo.route.map { it.mapToRemoteProfile() })
            }

            val status = orderInfo.state.parseOrderStatus()
            val driver = orderInfo.assignee?.toRequestData(locale)

            val priceType = when (orderInfo.cost?.costType) {
                "haggle" -> PriceType.HAGGLE
                "total" -> PriceType.TOTAL
                "approximate" -> PriceType.APPROXIMATE
                "minimum" -> PriceType.MINIMUM
                else -> throw IllegalArgumentException("Cost type can not be " + orderInfo.cost?.costType)
            }

            // The addresses are handed over as a fresh ArrayList copy.
            ShortOrderInfoSharedModel(
                id = orderInfo.id,
                state = status,
                preorderTime = orderInfo.preorderTime,
                driverInfo = driver,
                addresses = ArrayList(addresses),
                costType = priceType,
                xLocation = orderInfo.xLocation
            )
        }

        // Falls back to the caller's eTag so the stored one is kept when the server omits it.
        val eTag = response.eTag ?: expectedETag
        return OrdersWithETag(result, eTag)
    }

    /**
     * GETs the order's payment state with the given query and maps price, methods, bonuses and
     * step. The labels follow a different rule from the other payment methods here, and an unknown
     * state gives UNKNOWN instead of throwing.
     */
    suspend fun getPaymentInfo(orderId: String, query: String): PaymentInfoSharedModel {
        val path = "/api/client/mobile/v2/orders/" + orderId + "/payment"
        val httpMethod = HttpMethod.Get
        val client = api.ktorHttpClient
        val requestBuilder = client.httpClient(false)
        val info: PaymentInfoNetworkModel = client.execute(
            { client.interceptRequest(PaymentInfoRequest(requestBuilder, path, client, httpMethod, query)) }
        )

        val cur = CurrencyLookup.forCode(info.currency)
        require(cur.currency.isValid()) { "Invalid currency code: ${info.currency}" }
        // The same symbol rule as in fetchOrder.
        val sym = when (info.currency) {
            "RUB" -> "₽"
            "KZT" -> "₸"
            else -> null
        } ?: Currency.getInstance(info.currency).symbol

        val formatted = formatMinorUnits(info.cost, cur.fractionDigits)
        val price = Price(formatted, sym, info.currency, cur.fractionDigits, formatDisplay(formatted, sym))

        val methods = info.methods.map { item ->
            val method = when (item.kind) {
                "family" -> PaymentMethod.FAMILY
                "card" -> PaymentMethod.CARD
                "cash" -> PaymentMethod.CASH
                "contractor" -> PaymentMethod.CONTRACTOR
                else -> throw IllegalArgumentException("Invalid PaymentKind=" + item.kind)
            }
            val name = item.name
            // A contractor name stays unchanged. Any other named kind, cash included, is masked to
            // "**** " and its last four when it has 4 or more characters, and otherwise stays
            // unchanged.
            val label = if (method == PaymentMethod.CONTRACTOR) {
                name
            } else if (name != null) {
                if (name.length >= 4) "**** " + name.takeLast(4) else name
            } else {
                null
            }
            val cardBrand = if (name != null && method == PaymentMethod.CARD) {
                CardBrandDetector.detectBrand(name)
            } else {
                null
            }
            // A missing chosen or failed flag counts as false, and the sixth argument is always
            // false.
            PaymentInfoPaymentMethodSharedModel(method, item.id, label, cardBrand, item.chosen ?: false, false, item.failed ?: false)
        }

        // Any state not listed, including a null one, maps to OrderFlowStep.UNKNOWN.
        val step = when (info.state) {
            "confirmed-timeout" -> OrderFlowStep.CONFIRMED_TIMEOUT
            "select" -> OrderFlowStep.SELECT
            "confirmed" -> OrderFlowStep.CONFIRMED
            "wait" -> OrderFlowStep.WAIT
            "reselect-card" -> OrderFlowStep.RESELECT_CARD
            "confirmed-card" -> OrderFlowStep.CONFIRMED_CARD
            "reselect-contractor" -> OrderFlowStep.RESELECT_CONTRACTOR
            "confirmed-heartbeat" -> OrderFlowStep.CONFIRMED_HEARTBEAT
            "confirmed-contractor" -> OrderFlowStep.CONFIRMED_CONTRACTOR
            else -> OrderFlowStep.UNKNOWN
        }

        // Taken from the device clock when the response is mapped, not from the server.
        val timestamp = Clock.System.now().toEpochMilliseconds()

        // The bonuses come in minor units of the order's currency; the shared model keeps them as
        // amounts with their shown texts.
        val digits = cur.fractionDigits
        // Amounts are divided by 10 to the power of the digits. A balance of 15050 with 2 digits
        // gives 150.5 and the text "150.5", and an absent chosen value stays null in both forms.
        val unit = Math.pow(10.0, digits.toDouble())
        val bonuses = info.bonuses?.let { b ->
            app.model3.BonusesInfoSharedModel(
                b.balance / unit, formatMinorUnits(b.balance, digits),
                b.min / unit, formatMinorUnits(b.min, digits),
                b.max / unit, formatMinorUnits(b.max, digits),
                b.chosen?.let { it / unit }, b.chosen?.let { formatMinorUnits(it, digits) },
                digits, sym,
            )
        }
        return PaymentInfoSharedModel(price, methods, info.transferPhone, bonuses, info.timeout, step, timestamp)
    }

    /**
     * Fetches the payment methods not tied to an order, turning each kind into an enum through
     * PaymentKindMapper.fromKind and using the same label rules as fetchOrder. isFailed is always
     * false.
     */
    suspend fun getAvailablePaymentMethods(bankCard: OrderPaymentMethodSharedModel?): List<OrderPaymentMethodSharedModel> {
        val response = api.fetchPaymentMethods()
        return response.payments.map { item ->
            val method = PaymentKindMapper.fromKind(item.kind)
            val name = item.name
            val label = when (method) {
                PaymentMethod.CASH -> null
                PaymentMethod.CARD -> name?.let { n ->
                    if (n.length < 4) n else "**** " + n.takeLast(4)
                }
                PaymentMethod.FAMILY -> name
                PaymentMethod.CONTRACTOR -> name?.let { n ->
                    if (n.length == 4) "(*" + n.take(2) + "-" + n.takeLast(2) + ")" else n
                }
            }
            val cardBrand = if (name != null && method == PaymentMethod.CARD) {
                CardBrandDetector.detectBrand(name)
            } else {
                null
            }
            // The method matching the current selection stays chosen
            val selectedKind = bankCard?.kind?.value
            // An item is selected only when both its kind string and its id equal those of
            // bankCard.
            val chosen = item.kind == selectedKind && item.id == bankCard?.id
            // bankCard's own flag wins; without it, the response-wide flag applies to every item.
            val useBonuses = if (bankCard != null) bankCard.useBonuses else response.useBonuses
            OrderPaymentMethodSharedModel(
                kind = method,
                id = item.id,
                name = label,
                cardType = cardBrand,
                isSelected = chosen,
                isFailed = false,
                useBonuses = useBonuses
            )
        }
    }

    /**
     * GETs the order's receipt and maps its totals, payment method and step. An invalid currency,
     * an unknown payment kind or an unknown state throws.
     */
    suspend fun getPaymentStatus(orderId: String): ReceiptSharedModel {
        val path = "/api/client/mobile/v2/orders/" + orderId + "/receipt"
        val httpMethod = HttpMethod.Get
        val client = api.ktorHttpClient
        val requestBuilder = client.httpClient(false)
        val receipt: ReceiptNetworkModel = client.execute(
            { client.interceptRequest(FetchReceiptRequest(requestBuilder, path, client, httpMethod)) }
        )

        val cur = CurrencyLookup.forCode(receipt.currency)
        require(cur.currency.isValid()) { "Invalid currency code: ${receipt.currency}" }
        val sym = when (receipt.currency) {
            "RUB" -> "₽"
            "KZT" -> "₸"
            else -> null
        } ?: Currency.getInstance(receipt.currency).symbol

        val precision = cur.fractionDigits
        // Null when no bonuses were spent; otherwise it is formatted like the total.
        val extraPrice = receipt.spentBonuses?.let { extra ->
            val formatted = formatMinorUnits(extra.toLong(), precision)
            Price(formatted, sym, receipt.currency, precision, formatDisplay(formatted, sym))
        }

        val totalFormatted = formatMinorUnits(receipt.total, precision)
        val totalPrice = Price(totalFormatted, sym, receipt.currency, precision, formatDisplay(totalFormatted, sym))

        val paymentInfo = receipt.paymentMethod
        val paymentKind = when (paymentInfo.kind) {
            "family" -> PaymentMethod.FAMILY
            "card" -> PaymentMethod.CARD
            "cash" -> PaymentMethod.CASH
            "contractor" -> PaymentMethod.CONTRACTOR
            else -> throw IllegalArgumentException("Invalid PaymentKind=" + paymentInfo.kind)
        }
        val name = paymentInfo.name
        // Any kind other than contractor is masked when its name has 4 or more characters, and a
        // contractor name stays unchanged.
        val label = if (paymentKind != PaymentMethod.CONTRACTOR) {
            name?.let { n -> if (n.length >= 4) "**** " + n.takeLast(4) else n }
        } else {
            name
        }
        val cardBrand = if (name != null && paymentKind == PaymentMethod.CARD) {
            CardBrandDetector.detectBrand(name)
        } else {
            null
        }
        val receiptPaymentMethod = ReceiptPaymentMethod(paymentKind, label, cardBrand)

        // Unlike getPaymentInfo, an unknown state here throws IllegalStateException.
        val step = when (receipt.state) {
            "confirmed-timeout" -> OrderFlowStep.CONFIRMED_TIMEOUT
            "select" -> OrderFlowStep.SELECT
            "confirmed" -> OrderFlowStep.CONFIRMED
            "wait" -> OrderFlowStep.WAIT
            "reselect-card" -> OrderFlowStep.RESELECT_CARD
            "confirmed-card" -> OrderFlowStep.CONFIRMED_CARD
            "reselect-contractor" -> OrderFlowStep.RESELECT_CONTRACTOR
            "confirmed-heartbeat" -> OrderFlowStep.CONFIRMED_HEARTBEAT
            "confirmed-contractor" -> OrderFlowStep.CONFIRMED_CONTRACTOR
            else -> throw IllegalStateException("Unknown payment confirmation state")
        }

        return ReceiptSharedModel(
            receipt.submission,
            receipt.route,
            extraPrice,
            totalPrice,
            receiptPaymentMethod,
            step,
            receipt.transferPhone
        )
    }

    /**
     * A null tariff looks up the null key, which setCachedOptions never writes.
     */
    public fun getCachedOptions(tariff: String?): Set<Any?>? {
        return memory.phoneStatus.get()[tariff]
    }

    suspend fun getShareUrl(orderId: String): String {
        val id = orderId
        // The orderId is put into the path as given.
        val url = "/api/client/mobile/v2/orders/{orderId}/share-url".replace("{orderId}", id)
        val httpMethod = HttpMethod.Get
        val client = api.ktorHttpClient
        val requestBuilder = client.httpClient(false)
        val resp: ShareRouteUrlNetworkModel = client.execute(
            { client.interceptRequest { FetchShareRouteUrlRequest(requestBuilder, url, client, httpMethod)(null) } }
        )
        return resp.shareUrl
    }

    /**
     * Copies the map, puts the job in and stores the copy, so a second put for the same id
     * replaces the earlier job.
     */
    public fun putOrderState(orderId: String, state: Job) {
        val updated = memory.rewardsStatus.get().toMutableMap()
        updated[orderId] = state
        memory.rewardsStatus.set(updated)
    }

    /**
     * PUTs the chosen method and maps the server's reply with the same label and brand rules as
     * fetchOrder. The result is always marked selected and not failed, and an unknown kind in the
     * reply throws.
     */
    suspend fun updatePaymentMethod(
        orderId: String,
        optionsFromOrder: OrderPaymentMethodSharedModel
    ): OrderPaymentMethodSharedModel {
        // The model's name is sent as it stands.
        val body = ChangeOrderPaymentMethodNetworkModel(
            kind = optionsFromOrder.kind.value,
            id = optionsFromOrder.id,
            name = optionsFromOrder.name,
            useBonuses = optionsFromOrder.useBonuses
        )

        val path = "/api/client/mobile/v2/orders/" + orderId + "/payment-method"
        val httpMethod = HttpMethod.Put
        val client = api.ktorHttpClient
        val requestBuilder = client.httpClient(false)
        val resp: ChangeOrderPaymentMethodNetworkModel = client.execute(
            { client.interceptRequest(ChangeOrderPaymentFetch(requestBuilder, path, client, httpMethod, body)) }
        )
        val method = when (resp.kind) {
            "cash" -> PaymentMethod.CASH
            "card" -> PaymentMethod.CARD
            "family" -> PaymentMethod.FAMILY
            "contractor" -> PaymentMethod.CONTRACTOR
            else -> throw IllegalArgumentException("Invalid PaymentKind=${resp.kind}")
        }

        val label = when (method) {
            PaymentMethod.CASH -> null
            PaymentMethod.CARD -> resp.name?.let { n ->
                if (n.length < 4) n else "**** " + n.takeLast(4)
            }
            PaymentMethod.FAMILY -> resp.name
            PaymentMethod.CONTRACTOR -> resp.name?.let { n ->
                if (n.length == 4) "(*" + n.take(2) + "-" + n.takeLast(2) + ")" else n
            }
        }

        val bankCard = when (method) {
            PaymentMethod.CASH,
            PaymentMethod.FAMILY,
            PaymentMethod.CONTRACTOR -> null
            PaymentMethod.CARD -> resp.name?.let { CardBrandDetector.detectBrand(it) }
        }

        return OrderPaymentMethodSharedModel(
            kind = method,
            id = resp.id,
            name = label,
            cardType = bankCard,
            isSelected = true,
            isFailed = false,
            useBonuses = resp.useBonuses
        )
    }

    /**
     * Replaces the whole map and its eTag at once; nothing is merged with the previous value.
     */
    public fun storeOrderStates(eTag: String, orderStates: Map<String, OrderInfoSharedModel>) {
        val shared = OrdersInfoMapSharedModel(eTag, orderStates)
        store.value = shared
    }

    /**
     * A null token is stored as a null value under the tariff id, so the key stays in the map.
     */
    public fun saveEstimationToken(tariffId: String, estimateToken: String?) {
        val updated = memory.otpStatus.get().toMutableMap()
        updated[tariffId] = estimateToken
        memory.otpStatus.set(updated)
    }

    /**
     * With a null tariff the map is written back unchanged.
     */
    public fun setCachedOptions(tariff: String?, options: Set<Any?>?) {
        val updated = memory.phoneStatus.get().toMutableMap()
        if (tariff != null) {
            updated[tariff] = options
        }
        memory.phoneStatus.set(updated)
    }

    // Turns an amount in minor units into a decimal string with the given number of fraction digits
    private fun formatMinorUnits(amount: Long, precision: Int): String {
        // Examples with precision 2: 0 gives "0", 5 gives "0.05", 12300 gives "123", 12340 gives
        // "123.4", and -5 gives "-0.05". With precision 0 every amount divides by 1, so the digits
        // come back whole.
        if (amount == 0L) {
            return amount.toString()
        }
        val negative = amount < 0L
        val digits = abs(amount).toString()
        val length = digits.length
        // When every digit is fractional, zeros are padded on the left and trailing zeros dropped,
        // so 50 with precision 3 gives "0.05".
        return if (length <= precision) {
            val fraction = "0".repeat(precision - length) + digits.trimEnd('0')
            val builder = StringBuilder()
            if (negative) {
                builder.append("-")
            }
            builder.append("0.")
            builder.append(fraction)
            builder.toString()
        } else if (amount % 10.0.pow(precision).toLong() == 0L) {
            (if (negative) "-" else "") + digits.substring(0, length - precision)
        } else {
            // The digits are split precision places from the right and trailing zeros are dropped
            // from the fraction, so 12340 becomes "123" and "4".
            val split = length - precision
            val integerPart = digits.substring(0, split)
            val fraction = digits.substring(split).trimEnd('0')
            val builder = StringBuilder()
            if (negative) {
                builder.append("-")
            }
            builder.append(integerPart)
            builder.append(".")
            builder.append(fraction)
            builder.toString()
        }
    }

    // Display form of a decimal amount followed by the currency symbol
    private fun formatDisplay(value: String, symbol: String): String {
        // Splits at the first dot only. The integer part, with any minus sign, goes to
        // CurrencyFormatter.formatWithSpaces, and the fraction is appended unchanged with its dot.
        // So "1234.5" with a symbol gives the grouped "1234", then ".5", a space and the symbol,
        // and "123" gets no fraction part.
        val parts = value.split(".", limit = 2)
        val integerPart = parts[0]
        val fraction = parts.getOrNull(1)
        val grouped = CurrencyFormatter.formatWithSpaces(integerPart)
        val fractionPart = if (fraction != null) ".$fraction" else null
        return grouped + (fractionPart ?: "") + " " + symbol
    }
}
