/*
 * Backs a payment-method screen whose behavior branches on the PaymentState source it was opened
 * from: an order, a scooter rent, the menu or a tariff. At construction it takes one-time
 * snapshots of the bonus flag and bonus info, and builds tariffFlow to follow the live bonus flag
 * from the store that matches the source. startOrder loads an order's methods, requestPayment
 * sends the chosen method either to that order or to the general payments use case, and
 * handleConfirmation picks one of two callbacks using a cached outcome. CARD_REQUIRED and
 * FAMILY_REQUIRED failures open screens, while other failures are reported to the navigator or
 * emitted on errorsFlow.
 */
package app.dispatch2

import addcard.AddCardParams
import addcard.AddCardScreen
import analytics.PaymentMethodsShown
import app.sessions.AppStartupHandler
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.balance.BonusBalanceManager
import app.metadata.MultiTypeHolder
import cardflow.AddCardOrigin
import com.google.android.material.datepicker.d_2
import app.dialog.QuadSegment as FamilyScreenParams
import family.familyScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import app.log.Logger2
import methodicons.CardIcon
import methodicons.CashIcon
import methodicons.ContractorIcon
import methodicons.DefaultIcon
import methodicons.FamilyIcon
import methodicons.MethodIcon
import app.model3.ErrorCode
import app.model3.OrderPaymentMethodSharedModel
import model.PaymentMethodKind
import app.model3.SharedException
import navigation.PaymentState
import app.order11.OrderUseCase
import paymentitems.AddCard
import paymentitems.BonusInfo
import paymentitems.Card
import paymentitems.Cash
import paymentitems.ContentState
import paymentitems.Contractor
import paymentitems.Family
import paymentitems.InitialState
import paymentitems.MenuSource
import paymentitems.OrderSource
import paymentitems.PaymentMethodItem
import paymentitems.Placeholder
import paymentitems.Promo
import paymentitems.RestrictedState
import paymentitems.ScooterSource
import paymentitems.TariffSource
import payment.EmbeddedMode
import payment.FullScreenMode
import payment.PaymentMode
import payment.SheetMode
import payment.StandaloneMode
import app.scooter.ScooterRepository
import app.scooter.events.ScooterEventHub
import app.shared.SharedDataRepository
import app.text.paint.SuspendWrapper

/**
 * Properties are initialized in declaration order during construction, including mode and router
 * further down, so the stores they read must already hold their values when the view model is
 * built.
 */
class OrderViewModel(
    val scooterEvents: PaymentNavigator,
    val state: PaymentState,
    val appStateUseCase: AppStartupHandler,
    val paymentsUseCase: d_2,
    bonusesUseCase: BonusBalanceManager,
    val orderUseCase: OrderUseCase,
    val businessAccountUseCase: MultiTypeHolder,
    val scootersRentUseCase: ScooterRepository
) : ViewModelScope(),
    AddressStore {

    // Cached result of the confirmation check; null until it has been made.
    var isBadNetworkCall: Boolean? = null

    /**
     * Starts at InitialState. startOrder sets ContentState or RestrictedState for the menu source,
     * and emitError sets RestrictedState on CARD_REQUIRED.
     */
    val _state = MutableStateFlow<Any>(InitialState)

    /**
     * Failures other than CARD_REQUIRED are emitted here as Result.failure. A default
     * MutableSharedFlow keeps no replay, so an error emitted while nothing is collecting is not
     * delivered later.
     */
    val errorsFlow = MutableSharedFlow<Result<Unit>>()

    /**
     * Read once from the current payments list value, so later changes to that list are not
     * reflected here.
     */
    val addCardIsAllowed =
        (paymentsUseCase.c as SharedDataRepository).paymentsListState.value.isAddCardAllowed

    /**
     * One-time snapshot of whether bonuses are on: the selected method's useBonuses in the order's
     * entry, the current rent state, or the payments list. For an order, any missing step in the
     * chain, or no selected method, gives false.
     */
    val tripUseBonusesStateAllowed =
        when (state) {
            is OrderSource -> orderUseCase.ordersInfo.current()?.map?.get(state.orderId)?.paymentMethods?.find {
                it.isSelected
            }?.useBonuses ?: false

            is ScooterSource ->
                scootersRentUseCase.rentState.current()?.useBonuses == true

            else -> (paymentsUseCase.c as SharedDataRepository).paymentsListState.value.useBonuses
        }

    /**
     * Also a one-time snapshot, despite its name. It is null when the order has no
     * bonusesEnableState or there is no payment update. Otherwise the fields are copied into
     * BonusInfo in the order amount, max, currency, min, isEnabled, isAvailable.
     */
    val bonusInfoFlow = when (state) {
        is OrderSource ->
            orderUseCase.ordersInfo.current()?.map?.get(state.orderId)?.bonusesEnableState
                ?.run { BonusInfo(this.amount, this.max, this.currency, this.min, this.isEnabled, this.isAvailable) }

        else ->
            (paymentsUseCase.c as SharedDataRepository).paymentUpdateState.value?.let {
                BonusInfo(
                    it.amount, it.max, it.currency, it.min, it.isEnabled, it.isAvailable
                )
            }
    }

    /**
     * For an order, emissions are dropped while the order or its method list is absent, and when
     * the list repeats unchanged. With no selected method the value falls back to the
     * construction-time snapshot. For example, a list whose selected method has useBonuses true
     * emits true, and a list with nothing selected emits tripUseBonusesStateAllowed. For the other
     * sources, only a change of the value reaches collectors.
     */
    val tariffFlow: Flow<Boolean> = when (state) {
        is OrderSource -> orderUseCase.ordersInfo.flow
            .map { it?.map?.get(state.orderId) }
            .map { it?.paymentMethods }
            .filterNotNull()
            .distinctUntilChanged()
            .map { methods -> methods.find { it.isSelected }?.useBonuses ?: tripUseBonusesStateAllowed }

        is ScooterSource -> scootersRentUseCase.rentState.flow
            .distinctUntilChanged()
            .filterNotNull()
            .map { it.useBonuses }

        else -> (paymentsUseCase.c as SharedDataRepository).paymentsListState
            .distinctUntilChangedBy { it.useBonuses }
            .map { it.useBonuses }
    }

    val businessAccountFlow = businessAccountUseCase.balanceState.flow

    init {
        if (state is OrderSource) {
            // Every emission of the orders stream clears the cached confirmation result, including
            // ones where the order is missing, so handleConfirmation checks again. The collection
            // lasts as long as scope.
            orderUseCase.ordersInfo.flow
                .map { it?.map?.get(state.orderId) }
                .onEach { isBadNetworkCall = null }
                .launchIn(scope)
        }
    }

    companion object {
        @JvmStatic
        fun mapStatusToResult(ps: PaymentMethodKind?): MethodIcon = when (ps) {
            PaymentMethodKind.CASH -> CashIcon
            PaymentMethodKind.CARD -> CardIcon
            PaymentMethodKind.FAMILY -> FamilyIcon
            PaymentMethodKind.CONTRACTOR -> ContractorIcon
            else -> DefaultIcon
        }
    }

    suspend fun observeOrder() {
        try {
            withContext(Dispatchers.IO) {
            }
        } catch (ex: Exception) {
            emitError(ex)
        }
    }

    /**
     * The lookup runs on the IO dispatcher. Any failure is recorded and returned as null, so null
     * stands for both failure and no rental.
     */
    suspend fun fetchRentalId(): String? =
        try {
            withContext(Dispatchers.IO) {
                scootersRentUseCase.fetchRentalId()
            }
        } catch (ex: Exception) {
            Logger2.recordException(ex)
            null
        }

    suspend fun handleConfirmation(
        item: () -> Unit,
        context: () -> Unit
    ) {
        // The first call runs item on IO, and success caches true, so later calls run item
        // directly on the caller's dispatcher. OPERATION_UNAVAILABLE caches false and runs
        // context, so later calls skip item entirely. Any other failure leaves the cache null, so
        // the next call tries item again.
        when (isBadNetworkCall) {
            true -> item()
            false -> context()
            null -> try {
                withContext(Dispatchers.IO) {
                    item()
                }
                isBadNetworkCall = true
            } catch (ex: SharedException) {
                Logger2.recordException(ex)
                when (ex.exceptionType) {
                    ErrorCode.OPERATION_UNAVAILABLE -> {
                        isBadNetworkCall = false
                        context()
                    }
                    else -> emitError(ex)
                }
            } catch (ex: Exception) {
                emitError(ex)
            }
        }
    }

    /**
     * For a SharedException, the return stops it from also reaching the generic emit below.
     * CARD_REQUIRED changes the screen state instead of being reported as an error.
     */
    suspend fun emitError(ex: Exception) {
        if (ex is SharedException) {
            when (ex.exceptionType) {
                ErrorCode.CARD_REQUIRED -> _state.value = RestrictedState
                else -> errorsFlow.emit(Result.failure(ex))
            }
            return
        }
        errorsFlow.emit(Result.failure(ex))
    }

    suspend fun startOrder() {
        // The menu source tracks that methods were shown and shows content only when a user is
        // cached. The tariff and scooter sources load nothing.
        when (state) {
            is MenuSource -> {
                (paymentsUseCase.b as ScooterEventHub).track(PaymentMethodsShown)
                _state.value = if (appStateUseCase.userRepository.hasCachedUser()) ContentState else RestrictedState
                return
            }

            is TariffSource, ScooterSource -> return
            is OrderSource -> Unit
        }

        try {
            // The open flag is raised for the load and cleared in finally, so it returns to false
            // on both success and failure.
            scooterEvents.setPaymentsOpen(true)
            // block() runs the load. A CARD_REQUIRED failure pushes the add-card screen on top,
            // and any other failure is reported with its stack trace.
            orderUseCase.loadPaymentMethods((state as OrderSource).orderId).block()
        } catch (ex: Exception) {
            Logger2.recordException(ex)
            if (ex is SharedException) {
                when (ex.exceptionType) {
                    ErrorCode.CARD_REQUIRED -> scooterEvents.router.pushToTop(
                        AddCardScreen.create(),
                        AddCardParams(AddCardOrigin.PAYMENT_METHODS, scooterEvents.args.navigationDependencies)
                    )

                    else -> scooterEvents.reportError(ex.stackTraceToString())
                }
            } else {
                scooterEvents.reportError(ex.stackTraceToString())
            }
        } finally {
            scooterEvents.setPaymentsOpen(false)
        }
    }

    /**
     * Gives the screen direct control of the same open flag that startOrder toggles around its
     * load.
     */
    suspend fun updateFlag(newState: Boolean) =
        scooterEvents.setPaymentsOpen(newState)

    suspend fun requestPayment(
        method: PaymentMethodItem,
        isNewOrder: Boolean,
        onComplete: (() -> Unit)?
    ) {
        // Only real methods map to a kind. Add-card, promo and placeholder items throw before any
        // request is built.
        val kind = when (method.type) {
            is Cash -> PaymentMethodKind.CASH
            is Card -> PaymentMethodKind.CARD
            is Family -> PaymentMethodKind.FAMILY
            is Contractor -> PaymentMethodKind.CONTRACTOR
            is AddCard, Promo, Placeholder -> throw RuntimeException("$method can not be selected")
        }

        // For an order, the method is set on that order through a wrapped call. Other sources
        // request the method through the payments use case.
        val request = if (state is OrderSource) {
            // Bonuses are never applied to contractor payments.
            val isNewOrderFinal = when (kind) {
                PaymentMethodKind.CONTRACTOR -> false
                else -> isNewOrder
            }
            val paymentMethod = OrderPaymentMethodSharedModel(
                kind,
                method.id,
                method.title,
                null,
                true,
                false,
                isNewOrderFinal
            )
            SuspendWrapper { orderUseCase.setPaymentMethod(state.orderId, paymentMethod) }
        } else {
            paymentsUseCase.requestPaymentMethod(kind, method.id)
        }

        try {
            // Errors are handled as in startOrder, and FAMILY_REQUIRED also opens the family
            // screen. Any failure returns early, so onComplete runs only after the request
            // succeeds.
            request.block()
        } catch (ex: Exception) {
            Logger2.recordException(ex)
            if (ex is SharedException) {
                when (ex.exceptionType) {
                    ErrorCode.CARD_REQUIRED -> scooterEvents.router.pushToTop(
                        AddCardScreen.create(),
                        AddCardParams(AddCardOrigin.PAYMENT_METHODS, scooterEvents.args.navigationDependencies)
                    )

                    ErrorCode.FAMILY_REQUIRED -> scooterEvents.router.pushToTop(
                        familyScreen,
                        FamilyScreenParams(scooterEvents.args.navigationDependencies)
                    )

                    else -> scooterEvents.reportError(ex.stackTraceToString())
                }
            } else {
                scooterEvents.reportError(ex.stackTraceToString())
            }
            return
        }

        onComplete?.invoke()
    }

    /**
     * How the screen is shown follows where it was opened from: the menu's own screen, an order's
     * sheet, embedded in the tariff panel, or full screen for a scooter rent.
     */
    val mode: PaymentMode = when (state) {
        is OrderSource -> SheetMode
        is TariffSource -> EmbeddedMode
        is ScooterSource -> FullScreenMode
        else -> StandaloneMode
    }

    /** The screen's router as its store reads it: the host's services, the mode, the navigator. */
    val router = PaymentSheetRouter(PaymentSheetParams(scooterEvents.args.navigationDependencies, mode), scooterEvents.router)

    /** The screen's services as its start job reads them: the router and its navigator. */
    val services: PaymentSheetRouter get() = router

    /** The screen's title: the name of the method the order is paid with (none for the other sources). */
    suspend fun loadTitle(): String? =
        (state as? OrderSource)?.let { source -> orderUseCase.getOrderInfo(source.orderId)?.selectedPayment?.name }

    /** The payments use case, whose action receiver (b) the screen's bonus toggles are tracked on. */
    val tracker: d_2 get() = paymentsUseCase

    /**
     * Returns the same payments use case as tracker.
     */
    val bonusTracker: d_2 get() = paymentsUseCase
}
