package payment

import app.bottomsheet.ServiceRegistry
import paymentsource.PaymentSource

/** Arguments of the payment flow: the app's services, the order to pay and the screen to open. */
data class PaymentArgs(
    val navigationDependencies: ServiceRegistry,
    val orderId: String,
    val screen: PaymentSource
)
