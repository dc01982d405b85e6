/*
 * Turns order-history repository data into list rows and detail-screen models for personal and
 * family orders, and reports outcomes through two state flows. The detail loaders fetch an order
 * and then, separately, its route. A failed route fetch only drops the polyline, while a failed
 * order fetch goes to handleError and comes back as a failed Result. A successful load or cancel
 * resets orderResult to IdleState. Connection failures put NoInternet there, and any other error's
 * text goes to errorMessage, which is exposed as events. Settings and sync work is handed to
 * outside block functions on the Default or IO dispatcher.
 */
package app.order

import androidx.appcompat.widget.q3_2
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.history.Address
import app.history.CanceledFamilyHistoryItem
import app.history.CanceledPersonalHistoryItem
import app.history.CardPayment
import app.history.CashPayment
import app.history.CompletedFamilyHistoryItem
import app.history.CompletedPersonalHistoryItem
import app.history.ConfigMapper
import app.history.ContractorPayment
import app.history.Family
import app.history.FamilyPayment
import app.history.History
import app.history.IdleState
import app.history.Label
import app.history.MessageValue
import app.history.NoInternet
import app.history.TextValue
import app.history.Title
import app.history.flow.DateFormatter
import app.model3.CardBrand
import app.model3.ErrorCode
import app.model3.FamilyOrderHistorySharedModel
import app.model3.HistoryRouteSharedModel
import app.model3.OrderAddressSharedModel
import app.model3.OrderHistorySharedModel
import app.model3.PositionSharedModel
import app.model3.SharedException
import app.contracts.MaestroBrand
import app.contracts.MastercardBrand
import app.contracts.MirBrand
import app.contracts.UnknownCardBrand
import app.contracts.VisaBrand
import app.ui4.ContentPadding
import app.ui4.PaymentMethod
import app.order11.OrderUseCase
import map.tiles.TileSources
import app.state.ScanDispatcher
import orderhistory.HistoryRepositoryHolder
import app.log.Logger2
import ro.GpsPosition
import delay.DelayProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

class OrderViewModel(
    val delayProvider: DelayProvider?,
    config: TileSources,
    settingsUseCase: q3_2,
    historyUseCase: HistoryRepositoryHolder,
    orderUseCase: OrderUseCase,
    dateTimeParser: DateFormatter
) : ViewModelScope(), AddressStore {


    val history = historyUseCase
    val order = orderUseCase
    private val dateTimeParser = dateTimeParser
    val lastOrderRef = AtomicReference<String?>(null)
    val lastRequestRef = AtomicReference<String?>(null)
    private val configMapper = ConfigMapper(config.tilesUrl)
    private val stateFlow: Flow<Any?> =
        (settingsUseCase.g as ScanDispatcher<*>).flow.map { it }.flowOn(Dispatchers.Default)
    /**
     * Holds status objects such as IdleState or NoInternet.INSTANCE, and starts as null. It is
     * typed Any? so both fit, and observers must check the type.
     */
    val orderResult = MutableStateFlow<Any?>(null)
    /**
     * Kept apart from orderResult. A later success resets orderResult but leaves the last message
     * here untouched.
     */
    private val errorMessage = MutableStateFlow<String?>(null)

    /** The profile whose history the screen shows; the personal one first. */
    var selectedProfile: app.history.ProfileModel = app.history.PersonalProfile

    /** The history's error messages (null while there is none). */
    val events: kotlinx.coroutines.flow.Flow<String?> get() = errorMessage

    /** What happened to the lists: updated, no internet, or cleared. */
    val items: kotlinx.coroutines.flow.Flow<Any?> get() = orderResult

    /** The user's orders; their changes reload the history. */
    val activeOrders get() = order.ordersInfo.flow

    /**
     * Runs the block on Dispatchers.Default and passes the view model itself, so the caller's
     * dispatcher does not matter.
     */
    @JvmName("fetchSettings")
    suspend fun fetchSettings() = withContext(Dispatchers.Default) {
        fetchSettingsBlock(this@OrderViewModel)
    }

    /**
     * Same pattern as fetchSettings, but on Dispatchers.IO, with the new flag passed through
     * unchanged.
     */
    @JvmName("updateSetting")
    suspend fun updateSetting(value: Boolean) = withContext(Dispatchers.IO) {
        updateSettingBlock(value, this@OrderViewModel)
    }

    /**
     * Маппинг модели заказа в модель элемента списка истории.
     */
    fun mapOrderSummary(item: FamilyOrderHistorySharedModel): Label {
        // Lowercased with Locale.ROOT so the result does not depend on the device locale. Only the
        // family rows and family details are lowercased; mapOrderDetail keeps the formatter's
        // casing.
        val formattedTime = dateTimeParser
            .formatDefault(item.time)
            .lowercase(Locale.ROOT)
        // Canceled rows carry no price or addresses, only identity, time and paging fields.
        return if (item.isCanceled) {
            CanceledFamilyHistoryItem(
                id = item.id,
                memberName = item.memberName,
                time = formattedTime,
                xLocation = item.xLocation,
                offset = item.offset
            )
        } else {
            val price = item.price
            // filterIsInstance silently drops addresses of any other type. The ArrayList copy is
            // needed because buildRouteTitle is declared on ArrayList.
            val stops = ArrayList(item.addresses.filterIsInstance<OrderAddressSharedModel>())

            CompletedFamilyHistoryItem(
                id = item.id,
                memberName = item.memberName,
                time = formattedTime,
                xLocation = item.xLocation,
                offset = item.offset,
                price = price.moneyFormat,
                departureAddress = stops.firstOrNull()?.address?.name.orEmpty(),
                destinationAddress = stops.buildRouteTitle()
            )
        }
    }

    /**
     * Загрузка заказа из репозитория.
     */
    @JvmName("loadOrderDetails")
    suspend fun loadOrderDetails(xLocation: String, orderId: String): Result<History> {
        return try {
            // Any failure here skips the rest and lands in the outer catch, so nothing partial is
            // returned.
            val details = history.repository.getPersonalOrder(xLocation, orderId)
            val model = details.payment

            // This when is used as an expression without an else, so it must cover every kind. A
            // new payment kind needs its own branch here.
            val paymentMethod: PaymentMethod = when (model.kind) {
                app.model3.PaymentMethod.CARD -> {
                    // Any brand other than these four, including new ones, is shown as
                    // UnknownCardBrand.
                    val cardBrand = when (model.cardBrand()) {
                        CardBrand.VISA -> VisaBrand
                        CardBrand.MASTER_CARD -> MastercardBrand
                        CardBrand.MAESTRO -> MaestroBrand
                        CardBrand.MIR -> MirBrand
                        else -> UnknownCardBrand
                    }
                    // A missing card name becomes an empty string, not null. The contractor and
                    // family branches below do the same.
                    CardPayment(name = model.name.orEmpty(), cardType = cardBrand)
                }

                app.model3.PaymentMethod.CASH -> CashPayment
                app.model3.PaymentMethod.CONTRACTOR -> ContractorPayment(name = model.name.orEmpty())
                app.model3.PaymentMethod.FAMILY -> FamilyPayment(name = model.name.orEmpty())
            }

            val addressList = details.address
            // An address with no position is placed at 0.0, 0.0 rather than being dropped, so the
            // list keeps one entry per stop.
            val points = addressList.map { address ->
                Address(
                    id = address.address.id,
                    address = address.address.name,
                    lat = address.address.position?.lat ?: 0.0,
                    lng = address.address.position?.lng ?: 0.0
                )
            }

            val route = addressList.map { address ->
                PositionSharedModel(
                    address.address.position?.lat ?: 0.0,
                    address.address.position?.lng ?: 0.0
                )
            }

            // The route is fetched only after the order succeeded. If it throws, it is logged and
            // becomes null, so the detail still loads but allPoints is null.
            val routeInfo: HistoryRouteSharedModel? = try {
                val documentDetails = history.repository.getPersonalRoute(xLocation, orderId)
                val routeList = documentDetails
                routeList
            } catch (e: Exception) {
                Logger2.e("Failed to load route")
                null
            }

            // Each point is cast to PositionSharedModel. A point of another type throws, and the
            // outer catch then fails the whole load, not just the route.
            val routePolyline: List<GpsPosition>? = routeInfo?.points?.map {
                it as PositionSharedModel
                GpsPosition(it.lat, it.lng)
            }

            val cost = details.cost
            // The per-trip price is shown only when it exists and its amount is not the exact
            // string "0". Otherwise the field is null.
            val statsString = if (details.pricePerTrip!= null && details.pricePerTrip.amount != "0") details.pricePerTrip.moneyFormat else null

            // Built by string concatenation: for example 50 with currency symbol "₽" gives "50 ₽".
            // A null value or the text "0" gives null.
            val additionalPayment = if (cost.pricePerTrip != null && cost.pricePerTrip.toString() != "0") cost.pricePerTrip.toString() + " " + cost.currencySymbol else null
            // The VAT-inclusive formatted amount is preferred, wrapped as MessageValue. Without
            // it, the plain moneyFormat is wrapped as TextValue.
            val costLabel: ContentPadding = cost.amountWithVatMoneyFormat?.let {
                MessageValue(
                    it
                )
            } ?: TextValue(cost.moneyFormat)

            val time = details.time

            // Distance 0 becomes null. Other values are divided by 1000 and a trailing ".0" is
            // trimmed: 1500 gives "1.5" and 2000 gives "2". The check fields use the fixed
            // templates dd.MM.yy and HH:mm, while date uses the default format.
            History(
                id = details.id,
                allPoints = routePolyline?.let { ArrayList(it) },
                addresses = ArrayList(points),
                departureAddressName = addressList.firstOrNull()?.address?.name,
                destinationAddressName = addressList.buildRouteTitle(),
                xLocation = xLocation,
                travelTime = details.travelTime,
                fiscalReceiptUrl = details.fiscalReceiptUrl,
                receiptId = details.receiptId,
                isCanceled = details.isCanceled,
                date = dateTimeParser.formatDefault(time),
                finalPrice = costLabel,
                rate = details.tariffName,
                pricePerTrip = statsString,
                pricePerWait = additionalPayment,
                paymentType = paymentMethod,
                withoutBonusesPrice = cost.amountWithoutBonusesMoneyFormat,
                driver = details.assignee?.firstName,
                car = details.assignee?.vehicle?.name,
                carNumber = details.assignee?.vehicle?.regNum,
                distance = details.distance.takeIf { it != 0L }?.let {
                    // поменять на форматтер
                    (it / 1000.0).toString().removeSuffix(".0")
                },
                formattedDateForCheck = dateTimeParser.formatWithTemplate(time, "dd.MM.yy"),
                formattedTimeForCheck = dateTimeParser.formatWithTemplate(time, "HH:mm")
            ).also {
                // Reset only after the model is fully built, which clears an earlier NoInternet
                // state once a load succeeds.
                orderResult.value = IdleState
            }.let { Result.success(it) }

        } catch (e: Exception) {
            // handleError updates the screen state, and the failure is still returned so the
            // caller can react too.
            handleError(e)
            Result.failure(e)
        }
    }

    /**
     * Загрузка заказа из репозитория.
     */
    @JvmName("loadOrderHistoryItem")
    suspend fun loadOrderHistoryItem(xLocation: String, orderId: String): Result<Family> {
        return try {
            val model = history.repository.getFamilyOrder(xLocation, orderId)
            val route = mutableListOf<Address>()

            val routePoints = mutableListOf<PositionSharedModel>()

            // Unlike the list mapping, this is a hard cast. An address of another type throws and
            // fails the whole load instead of being skipped.
            val stops = ArrayList(model.addresses.map { it as OrderAddressSharedModel })
            // One pass fills both the address list and the position list, applying the same 0.0
            // fallback for missing positions.
            stops.forEach {
                route.add(
                    Address(
                        id = it.address.id,
                        address = it.address.name,
                        lat = it.address.position?.lat ?: 0.0,
                        lng = it.address.position?.lng ?: 0.0
                    )
                )
                routePoints.add(
                    PositionSharedModel(
                        it.address.position?.lat ?: 0.0,
                        it.address.position?.lng ?: 0.0
                    )
                )
            }

            // Same rule as for personal orders: a route failure is logged and only removes the
            // polyline.
            val routeInfo: HistoryRouteSharedModel? = try {
                val documentDetails = history.repository.getFamilyRoute(xLocation, orderId)
                val routeList = documentDetails
                routeList
            } catch (e: Exception) {
                Logger2.e("Failed to load route")
                null
            }

            val routePolyline: List<GpsPosition>? = routeInfo?.points?.map {
                it as PositionSharedModel
                GpsPosition(it.lat, it.lng)
            }

            // The family model takes its per-trip price from the order itself, with the same "0"
            // rule as the personal detail.
            val cost = model.pricePerTrip
            val stats =
                if (cost!= null && cost.amount != "0") cost.moneyFormat else null

            val time = model.time

            Family(
                id = model.id,
                allPoints = routePolyline?.let { ArrayList(it) },
                addresses = ArrayList(route),
                departureAddressName = stops.firstOrNull()?.address?.name,
                destinationAddressName = stops.buildRouteTitle(),
                xLocation = xLocation,
                travelTime = model.travelTime?.toInt(),
                fiscalReceiptUrl = model.fiscalReceiptUrl,
                receiptId = model.receiptId,
                isCanceled = model.isCanceled,
                memberName = model.memberName,
                date = dateTimeParser.formatDefault(time).lowercase(Locale.ROOT),
                distance = model.distance
                    .takeIf { it != 0L }?.let {
                        // поменять на форматтер
                        (it / 1000.0).toString().removeSuffix(".0")
                    },
                pricePerTrip = stats,
                cost = model.cost.moneyFormat
            ).also {
                // As with personal details, a successful build resets orderResult.
                orderResult.value = IdleState
            }.let { Result.success(it) }

        } catch (e: Exception) {
            handleError(e)
            Result.failure(e)
        }
    }

    /**
     * Маппинг модели заказа в модель элемента списка истории.
     */
    fun mapOrderDetail(item: OrderHistorySharedModel): Title {
        // Unlike mapOrderSummary, the time here is not lowercased.
        val formattedTime = dateTimeParser.formatDefault(item.time)
        return if (item.isCanceled) {
            CanceledPersonalHistoryItem(
                id = item.id,
                time = formattedTime,
                xLocation = item.xLocation,
                offset = item.offset
            )
        } else {
            val price = item.price
            // Only OrderAddressSharedModel entries take part in the departure and destination
            // text.
            val stops = ArrayList(item.addresses.filterIsInstance<OrderAddressSharedModel>())

            CompletedPersonalHistoryItem(
                id = item.id,
                time = formattedTime,
                xLocation = item.xLocation,
                offset = item.offset,
                price = price.moneyFormat,
                departureAddress = stops.firstOrNull()?.address?.name.orEmpty(),
                destinationAddress = stops.buildRouteTitle()
            )
        }
    }

    /**
     * Заголовок маршрута: точки после первой, через стрелку; при двух точках — только вторая.
     */
    fun ArrayList<OrderAddressSharedModel>.buildRouteTitle(): String? {
        // With zero or one stop there is no destination, so the title is null.
        if (size <= 1) return null
        var last = size - 1
        // With exactly two stops only the second name is returned, which may itself be null.
        if (size == 2) return this[last].address.name
        // With three or more stops, every stop after the first is joined with " ➔ ". For stops A,
        // B, C, D this gives "B ➔ C ➔ D", and the first joined name gets no arrow.
        return drop(1).withIndex().joinToString("") { indexed ->
            val (idx, stop) = indexed
            // A null or blank stop name is replaced by the literal "%s".
            val locality = stop.address.name.takeIf { !it.isNullOrBlank() } ?: "%s"
            if (idx == 0) locality else " ➔ $locality"
        }
    }

    /**
     * Сообщение об ошибке.
     */
    fun handleError(e: Exception) {

        // Checked in order. Only a SharedException with CONNECTION_LOST counts as lost connection;
        // other SharedException types fall through to the message branch.
        when {
            e is SharedException && e.exceptionType == ErrorCode.CONNECTION_LOST ->
                orderResult.value = NoInternet.INSTANCE

            // A failed host lookup is treated the same as a lost connection and shows the
            // no-internet state.
            e is UnknownHostException -> {
                orderResult.value = NoInternet.INSTANCE
            }

            else -> {
                // Falls back to toString when the exception has no localized message, so the
                // stored value is never null here.
                errorMessage.value = e.localizedMessage ?: e.toString()
            }
        }
    }

    /**
     * Отмена заказа
     * При ошибке отображает уведомление
     */
    @JvmName("cancelOrder")
    suspend fun cancelOrder(xLocation: String, orderId: String): Result<Unit> {
        // Any exception from the request goes to handleError and is returned as a failure. On
        // success the state is reset to IdleState.
        return try {
            // Выполняем запрос на отмену заказа
            history.personalOrdersFetch(xLocation, orderId)

            // Очищаем текущее состояние заказа
            orderResult.value = IdleState

            Result.success(Unit)
        } catch (e: Exception) {
            // Обработка ошибки: показываем пользователю сообщение и возвращаем ошибку
            handleError(e)
            Result.failure(e)
        }
    }


    /**
     * Runs on Dispatchers.IO. isFamily is passed through together with the view model itself.
     */
    @JvmName("syncOrders")
    suspend fun syncOrders(isFamily: Boolean) = withContext(Dispatchers.IO) {
        syncOrdersBlock(isFamily, this@OrderViewModel)
    }
}
