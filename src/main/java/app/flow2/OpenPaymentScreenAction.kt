/*
 * Opens the payment screen for an order: it shows loading, stores the order id, then navigates to
 * the payment route with pass-through payment arguments.
 */
package app.flow2

import app.map.state.ShowLoading
import navigation.Navigator
import app.order8.OrderScreen
import app.order8.OrderViewModel
import app.payment.PaymentDestination
import app.orderconfirm.OrderNavigation as PaymentScreenArgs
import app.payment.action.PaymentAction

internal suspend fun ScooterViewModel.openPaymentScreenAction(orderId: String, orderViewModel: OrderViewModel) {
    dispatch(ShowLoading)
    orderViewModel.orderIdState.value = orderId
    val router = orderViewModel.router
    val route = PaymentDestination.route
    // The screen id comes from the router's b cast to OrderScreen, so any other type there throws
    // ClassCastException.
    val args = PaymentScreenArgs(
        (router.b as OrderScreen).screenId,
        orderId,
        PaymentAction.OPEN_PASS_THROUGH_PAYMENT_SCREEN,
    )
    (router.c as Navigator).navigate(route, args)
}
