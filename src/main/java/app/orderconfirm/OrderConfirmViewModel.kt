/*
 * Holds one order's id and arguments and builds the flows that the payment confirmation screen
 * collects, most of them starting from the order use case's orders state and moved onto
 * Dispatchers.Default. It passes itself into each OrderConfirmFlow and owns the confirmed flag
 * that OrderConfirmMapper reads and sets, so the view model and mapper share that state. The
 * getters near the end expose the same flows under screen-facing names. handleEvent turns four
 * screen event types into navigation, and loadOrderDetails resolves the order's position and
 * launches a coroutine with it.
 */
package app.orderconfirm

import app.backstack.KeepAliveComponent
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.family.CashReasonInternetCloseEvent
import app.family.ConfirmPaymentEvent
import app.payment.action.PaymentAction as OrderArgs
import app.family.PaymentFailedEvent
import app.family.PaymentFailedFromContractorEvent
import app.family.ScreenState
import app.flowbuild.BlockFlow
import app.flowkit.IndexedFlow
import app.prinono.navigation.EventSink
import app.prinono.navigation.NavigationArgs
import app.order11.OrderUseCase
import app.payment.event.CashReasonInternetClose
import app.payment.confirm.ConfirmPayment
import app.payment.eventtype.EventKind
import app.payment.event.PaymentFailed
import app.payment.event.PaymentFailedFromContractor
import app.screen.flows.ScreenFlowFactory
import app.screen.flows.ScreenFlowWrapper
import app.sessions.AppStartupHandler
import app.streams.ScopedFlow
import app.streams.StageFlow
import app.ui4.HagglePriceController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import paymentmodel.PaymentScreen
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class OrderConfirmViewModel(
    val navigator: OrderNavigator,
    val orderId: String,
    val orderArgs: OrderArgs,
    val orderUseCase: OrderUseCase,
    hagglesUseCase: HagglePriceController,
    appStateUseCase: AppStartupHandler
) : ViewModelScope(), AddressStore {

    /**
     * Both channels have no replay and no buffer, so a value emitted while nothing collects is
     * dropped; errorEvents and errorMessages below return this same eventChannel.
     */
    val eventChannel = MutableSharedFlow<Any>()
    val actionChannel = MutableSharedFlow<Any>()

    val appStateFlow = appStateUseCase.orderStatus.flow

    /**
     * flowOn moves the upstream work onto Dispatchers.Default while collectors keep their own
     * context.
     */
    val ordersFlow = IndexedFlow(orderUseCase.ordersInfoState.flow, 1)
        .flowOn(Dispatchers.Default)

    /**
     * The same view model is passed at each layer together with a fixed index, and the whole chain
     * runs on Dispatchers.Default.
     */
    val confirmFlow = ScopedFlow(
        OrderConfirmFlow(
            wi0.q_2.m(
                ScreenFlowWrapper(
                    IndexedFlow(
                        OrderConfirmFlow(
                            orderUseCase.ordersInfoState.flow,
                            this,
                            1
                        ), 17
                    ), 1
                )
            ),
            this,
            0
        ),
        this,
        10
    ).flowOn(Dispatchers.Default)

    /**
     * run only scopes the upstream local; the BlockFlow starts collecting upstream into
     * OrderConfirmCollector when syncFlow itself is collected.
     */
    val syncFlow = run {
        val upstream = wi0.q_2.l(
            IndexedFlow(OrderConfirmFlow(orderUseCase.ordersInfoState.flow, this, 2), 17),
            ScreenFlowFactory(4)
        )
        BlockFlow { upstream.collect(OrderConfirmCollector(this, 1)) }
            .flowOn(Dispatchers.Default)
    }

    init {
        // These flows are built but not kept.
        IndexedFlow(
            ScopedFlow(
                StageFlow(OrderConfirmFlow(orderUseCase.ordersInfoState.flow, this, 3), 13),
                this,
                11
            ),
            17
        ).flowOn(Dispatchers.Default)
        ScopedFlow(
            IndexedFlow(OrderConfirmFlow(hagglesUseCase.resultHandler as kotlinx.coroutines.flow.Flow<*>, this, 4), 17),
            this,
            12
        ).flowOn(Dispatchers.Default)
    }

    /**
     * Starts false and is declared after the flow properties, so it is initialized after them;
     * OrderConfirmMapper's case 2 sets it and case 0 reads it, and nothing in this class resets
     * it.
     */
    val confirmed = AtomicBoolean(false)

    // What the payment screen's store reads and collects (ScreenFlowFactory kind 3).

    /** The stage the payment screen opens on. */
    val screen: PaymentScreen = PaymentScreen.CONFIRM_PAYMENT_SCREEN

    /** The stage the payment screen shows. */
    val screenUpdates = MutableStateFlow(screen)

    /** The orders, looked up by id. */
    val orders: OrderUseCase get() = orderUseCase

    /** The order as it changes. */
    val orderUpdates get() = ordersFlow

    /** The confirmation's result. */
    val paymentUpdates get() = confirmFlow

    /** The view model's one-shot events. */
    val errorEvents get() = eventChannel

    /** The texts of failed payment submissions, on the screen's error events. */
    val errorMessages get() = eventChannel

    /** The stack traces of failed payment submissions (for the log). */
    val errorDetails = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** Whether the confirmation syncs. */
    val loadingUpdates get() = syncFlow

    /** The payment events the screen raised. */
    val actionEvents get() = actionChannel

    /**
     * Only these four event types lead to navigation; any other event returns without acting. The
     * cast of EventSink's component throws if it is not a KeepAliveComponent.
     */
    fun handleEvent(event: ScreenState) {
        val kind: EventKind = when (event) {
            is PaymentFailedEvent -> PaymentFailed
            is PaymentFailedFromContractorEvent -> PaymentFailedFromContractor
            is ConfirmPaymentEvent -> ConfirmPayment(event.payload)
            is CashReasonInternetCloseEvent -> CashReasonInternetClose
            else -> return
        }
        navigator.router.navigate(
            EventSink.component.value as KeepAliveComponent,
            NavigationArgs(navigator.args.navigationDependencies, kind)
        )
    }

    /**
     * location is null when the order, its addresses or any step of the chain is missing; the
     * coroutine is launched with that null location.
     */
    fun loadOrderDetails() {
        val location = orderUseCase.getOrderInfo(orderId)?.addresses
            ?.let { gf0.q_2.K(it) }
            ?.address
            ?.position
        scope.launch(block = SetLocationCoroutine(this, location))
    }
}
