package app.dispatch2

import app.bottomsheet.ServiceRegistry
import kotlinx.coroutines.flow.Flow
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
