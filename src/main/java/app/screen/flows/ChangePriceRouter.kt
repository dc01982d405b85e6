package app.screen.flows

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import loading.LoadingRoute

class ChangePriceRouter(val args: ChangePriceArgs) {

    private val loading = MutableStateFlow(false)

    /** Emits once the sheet is to be closed; the store hands it to the sheet host. */
    val closeEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /**
     * Construction fails unless the params map holds a Backstack under ServiceType.ROUTER.
     */
    private val router: Backstack = args.navigationDependencies.services[ServiceType.ROUTER] as? Backstack
        ?: throw IllegalArgumentException("Argument not found")

    /**
     * true puts the loading route at the root; false clears the root.
     */
    fun toggleSheet(visible: Boolean) {
        if (visible) {
            router.setRoot(LoadingRoute.create())
        } else {
            router.clearRoot()
        }
    }

    /** Closes the sheet: its entry leaves the router. */
    fun exit() {
        router.popTop()
    }
}
