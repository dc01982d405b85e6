package app.dispatch2

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.KeepAliveComponent
import app.backstack.ValueHolder
import app.bottomsheet.ServiceRegistry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.map
import lifecycle.ScopeProvider
import navigation.PaymentState

/**
 * The payment-method screen's arguments: the registry it is opened with (a Router under ServiceKey.ROUTER),
 * what the payment is for (an order, a scooter rent, a tariff or the menu) and the scope its navigator works in.
 */
class MainArgs(
    @JvmField val dependencies: ServiceRegistry,
    @JvmField val city: PaymentState,
    @JvmField val coroutineScope: ScopeProvider,
)

/** The payment-method screen's navigator, over the registry and scope its arguments carry. */
fun MainRouter(args: MainArgs): PaymentNavigator =
    PaymentNavigator(PaymentNavigationArgs(args.dependencies, args.coroutineScope))

// What the screen factory seeds the payment-method screen with and collects from its store.

/** What the payment is for. */
val OrderViewModel.city: PaymentState get() = state

/** Whether a card may be added here. */
val OrderViewModel.isPrimaryEnabled: Boolean get() = addCardIsAllowed

/** Whether the trip pays with bonuses (as read when the store was built). */
val OrderViewModel.isSecondaryEnabled: Boolean get() = tripUseBonusesStateAllowed

/** Failed payment requests. */
val OrderViewModel.messages: Flow<Result<Unit>> get() = errorsFlow

/** Turns true once the screen is dismissed. */
val OrderViewModel.navigation: Flow<Boolean> get() = router.dismissed

/** Whether a payment is in progress (the navigator's flag). */
val OrderViewModel.selection: Flow<Boolean> get() = scooterEvents.inProgress

/** Whether bonuses are used for the payment, as it changes. */
val OrderViewModel.updates: Flow<Boolean> get() = tariffFlow

/**
 * The order's payment methods as the screen lists them (other sources list none): the chosen one is the
 * method the order was last confirmed with, else the one the server marks.
 */
val OrderViewModel.options: Flow<List<paymentitems.PaymentMethodItem>>
    get() {
        val source = state as? paymentitems.OrderSource ?: return kotlinx.coroutines.flow.emptyFlow()
        return orderUseCase.ordersInfo.flow
            .map { it?.map?.get(source.orderId) }
            .filterNotNull()
            .map { order ->
                val chosen = order.selectedPayment
                order.paymentMethods.orEmpty().map { method ->
                    val type = when (method.kind) {
                        app.model3.PaymentMethod.CASH -> paymentitems.Cash
                        app.model3.PaymentMethod.CARD -> paymentitems.Card
                        app.model3.PaymentMethod.FAMILY -> paymentitems.Family
                        else -> paymentitems.Contractor
                    }
                    val selected = if (chosen != null) chosen.kind == method.kind && chosen.id == method.id else method.isSelected
                    paymentitems.PaymentMethodItem(type, method.id, method.name, selected)
                }
            }
            .distinctUntilChanged()
    }

/**
 * The business account row asks the business account controller (the hub's businessAccountActions) for the account's
 * link, POST business-account; a link already loaded opens at once (OpenLink opens nothing without one).
 */
private fun app.cards.MainViewModel.connectBusinessAccount() {
    ((interactor as OrderViewModel).businessAccountUseCase.second as app.scooter.events.ScooterEventHub).businessAccountActions.tryEmit(paymentintent.ConnectBusinessAccount)
    handleIntent(mainstate.OpenLink)
}

/** The link the business account controller fetched becomes the screen's link, which then opens (OpenLink). */
fun followBusinessAccount(host: app.cards.MainViewModel, viewModel: OrderViewModel) {
    viewModel.businessAccountFlow.filterNotNull().onEach { link ->
        host.dispatch(mainstate.LinkLoaded(link as String))
        host.stateFlowReadOnly.first { (it as mainstate.ScreenModel).link == link }
        host.handleIntent(mainstate.OpenLink)
    }.launchIn(host.scope)
}

/** The payment-method screen (FlowFactory 0's store, app.cards.MainViewModel), drawn by app.ui5.PaymentSection. */
object PaymentMethodsScreen {
    val component by lazy {
        KeepAliveComponent("PaymentMethodsScreen", app.core.DestinationLambdas(0), { (it.value as? app.cards.MainViewModel)?.clear() }, false, content)
    }

    private val content: (ValueHolder<*>, ComponentRenderer, Composer, Int) -> Any? = { holder, _, composer, _ ->
        mvi.composeWith(composer) { Content(holder) }
    }

    @Composable
    private fun Content(holder: ValueHolder<*>) {
        val viewModel = remember(holder) {
            holder.value as? app.cards.MainViewModel ?: throw IllegalArgumentException("Argument type incorrect")
        }
        val state by viewModel.stateFlowReadOnly.collectAsState()
        val performIntent = remember(viewModel) { { intent: Any -> if (intent == paymentintent.ConnectBusinessAccount) viewModel.connectBusinessAccount() else viewModel.handleIntent(intent as mainstate.MainIntent) } }
        // The screen starts its store once shown: the methods are loaded.
        androidx.compose.runtime.LaunchedEffect(viewModel) { performIntent(mainstate.StartOrder) }
        app.ui5.PaymentSection(state as mainstate.ScreenModel, performIntent, rememberLazyListState(), currentComposer, 0)
    }
}
