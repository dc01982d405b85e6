package app.screen.flows

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import kotlinx.coroutines.flow.MutableStateFlow
import loading.LoadingRoute

class ChangePriceRouter(val args: VerticalSegment) {

    private val loading = MutableStateFlow(false)

    /**
     * Construction fails unless the params map holds a Backstack under ServiceType.ROUTER.
     */
    private val router: Backstack = args.params.map[ServiceType.ROUTER] as? Backstack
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
}
