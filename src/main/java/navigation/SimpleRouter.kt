package navigation

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.compose.preview.UrlDestinationArgs

/** The web page screen's router: the ROUTER service of its arguments. */
class SimpleRouter(val args: UrlDestinationArgs) {

    /** Construction fails unless the registry holds a Backstack under ServiceType.ROUTER. */
    val router: Backstack = args.navigationDependencies.services[ServiceType.ROUTER] as? Backstack
        ?: throw IllegalArgumentException("Argument not found")

    /** Closes the page: its frame leaves the top of the back stack. */
    fun exit() {
        router.popTop()
    }
}
