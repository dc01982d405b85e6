package payments

import app.bottomsheet.ServiceRegistry
import app.model3.PaymentMethodSharedModel

/**
 * Зависимости экрана методов оплаты: зависимости навигации и колбэк.
 */
class PaymentsDependencies(
    val navigationDependencies: ServiceRegistry,
    val navigationCallback: (PaymentMethodSharedModel?) -> Unit,
)
