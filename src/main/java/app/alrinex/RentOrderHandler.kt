package app.alrinex

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.camera.CameraConfig
import app.camera.CameraProvider
import app.viewmodel.ScreenOptions
import kotlinx.coroutines.flow.MutableStateFlow
import router.navigateTo

internal class RentOrderHandler(@JvmField val args: RentArgs) {

    /**
     * Resolved at construction. A missing or non-Backstack router throws IllegalArgumentException.
     */
    @JvmField
    val router: Backstack =
        args.dependencies.services.getOrDefault(
            ServiceType.ROUTER,
            null as Any?
        ) as? Backstack ?: throw IllegalArgumentException("Argument not found")

    val loading = MutableStateFlow(false)

    /** Back presses and close requests of the rent screens this handler opens from. */
    val backEvents = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Leaves the screen: drops the top frame of the router. */
    fun exit() {
        router.popTop()
    }

    suspend fun openOrderScreen() {
        val cameraConfig = CameraConfig(args.dependencies, 1)
        // The order screen is opened first so that the camera screen is pushed on top of it.
        router.navigateTo(
            containerKey = "OrderScreen",
            data = ScreenOptions(false)
        )
        router.push(CameraProvider.getViewModel(), cameraConfig)
    }
}
