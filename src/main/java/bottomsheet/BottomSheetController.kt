package bottomsheet

import android.content.Context
import app.backstack.Backstack
import kotlinx.coroutines.flow.MutableStateFlow
import app.bottomsheet.ServiceType

class BottomSheetController(args: BottomSheetArgs) {

    /**
     * Fails at construction when the registry lacks a Backstack under ROUTER.
     */
    val router: Backstack = args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack
        ?: throw IllegalArgumentException("Argument not found")

    /** Where the sheet starts the share sheet from. */
    val context = args.navigationDependencies.services.getOrDefault(ServiceType.CONTEXT, null) as Context

    /** The sheet's back events: any value but false hides it (app.bottomsheet.BottomSheet). */
    val isOpen = MutableStateFlow<Any?>(false)

    /** Leaves the sheet: the router drops it. */
    fun exit() = router.popTop()
}
