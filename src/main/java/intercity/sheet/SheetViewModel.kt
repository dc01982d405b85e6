/*
 * Holds a sheet's router, read from the registry, plus a visibility flag that starts false.
 */
package intercity.sheet

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import kotlinx.coroutines.flow.MutableStateFlow

internal class SheetViewModel(args: SheetArgs) {

    /**
     * Throws if the registry has no ROUTER entry or if that entry is not a Backstack.
     */
    val router: Backstack =
        args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack
            ?: throw IllegalArgumentException("Argument not found")

    val sheetVisible = MutableStateFlow(false)
}
