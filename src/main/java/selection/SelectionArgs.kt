package selection

import app.bottomsheet.ServiceRegistry
import app.dispatch3.ScreenKey

/** The payment-method selection's arguments: the services of the screen that opened it, and what gets the picked method. */
class SelectionArgs(@JvmField val navigationDependencies: ServiceRegistry, @JvmField val onSelected: (Any?) -> Unit)

@JvmField
val selectionDestination = ScreenKey("payment_method_selection")
