package payments

import app.backstack.KeepAliveComponent

/** The add-card screen (ServiceFactory's "AddCardScreen"), opened with [PaymentsDependencies]. */
object PaymentsScreen {
    @JvmField
    val screen: Lazy<KeepAliveComponent> = lazy { app.auth.ServiceFactory(18).invoke() as KeepAliveComponent }
}
