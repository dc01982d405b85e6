/*
 * Holds a bonus dialog's inputs: the navigation service registry, the bonus amount, and the
 * success and failure callbacks.
 */
package app.bonus3

import app.bonus2.Price
import app.bonuses5.DialogActionHandler
import app.bottomsheet.ServiceRegistry
import app.ui.DispatchFunction

data class Args(
    val navigationDependencies: ServiceRegistry,
    val bonusAmount: Price,
    val bonusesDialogSuccessCallback: DispatchFunction,
    val bonusesDialogFailureCallback: DialogActionHandler,
)
