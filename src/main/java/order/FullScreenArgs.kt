package order

import app.bottomsheet.ServiceRegistry
import payment.PaymentMode

/** The payment-method screen reopened full screen: the services it is opened with and its mode. */
class FullScreenArgs(@JvmField val navigationDependencies: ServiceRegistry, @JvmField val mode: PaymentMode)
