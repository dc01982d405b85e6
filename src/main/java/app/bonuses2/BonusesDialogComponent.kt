/*
 * Binds a bonuses dialog to the router from its args, and componentKey identifies the dialog when
 * it is removed.
 */
package app.bonuses2

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import kotlinx.coroutines.flow.MutableStateFlow

class BonusesDialogComponent(val args: Args, val componentKey: String) {
    /**
     * Construction throws IllegalArgumentException if the ROUTER service is absent or is not a
     * Backstack.
     */
    val router: Backstack = (args.navigationDependencies.services[ServiceType.ROUTER] as? Backstack)
        ?: throw IllegalArgumentException("Argument not found")

    val isLoading = MutableStateFlow(false)

    /** Closes the dialog: its component leaves the router. */
    fun exit() = router.popByKey(componentKey)
}
