/*
 * Holds navigation for the intercity flow. The router is looked up once, at construction, from the
 * IntercityArgs registry. openOrderScreen uses it to replace the order screen with a camera screen
 * set up with a photo limit and a result target.
 */
package intercity

import androidx.activity.d_2
import backstack.Router
import app.camera.CameraConfig
import app.camera.CameraProvider
import core.PopOptions
import app.bottomsheet.ServiceType
import wi0.q_2
import wi0.*

class IntercityComponent(
  val args: IntercityArgs
) {

    // A registry without a ROUTER entry, or with one that is not a Router, makes construction
    // throw IllegalArgumentException.
    val router: Router =
        args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Router
            ?: throw IllegalArgumentException("Argument not found")

    val loading = q_2.c(false)

    /** Where error reports of the intercity screens come from: this component's class. */
    val origin: Class<*> get() = javaClass

    /** Where the intercity screens report their errors. */
    val reporter get() = analyticsevents.ErrorReporter

    suspend fun openOrderScreen(
        limit: Int,
        response: d_2
    ) {
        val configuration = CameraConfig(
            navigationDependencies = args.navigationDependencies,
            limit = limit,
            result = response
        )
        // The order screen is hidden before the camera view model is pushed, so the camera ends up
        // on top.
        router.hideFragment("OrderScreen", PopOptions(false))
        router.pushToTop(
            component = CameraProvider.getViewModel(),
            data = configuration
        )
    }
}
