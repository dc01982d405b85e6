package dialog

import app.bottomsheet.ServiceRegistry
import app.dispatch3.ScreenKey

/** The payment dialogs' arguments: the services of the screen that opened them. */
class DialogState(@JvmField val navigationDependencies: ServiceRegistry)

@JvmField
val dialogDestination = ScreenKey("payment_dialogs")
