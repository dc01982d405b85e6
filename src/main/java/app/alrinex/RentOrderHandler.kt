package app.alrinex

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.camera.CameraConfig
import app.camera.CameraProvider
import app.viewmodel.ScreenOptions
import kotlinx.coroutines.flow.MutableStateFlow

internal class RentOrderHandler(val args: RentArgs) {

    /**
     * Resolved at construction. A missing or non-Backstack router throws IllegalArgumentException.
     */
    val router: Backstack =
        args.dependencies.services.getOrDefault(
            ServiceType.ROUTER,
            null as Any?
        ) as? Backstack ?: throw IllegalArgumentException("Argument not found")

    val loading = MutableStateFlow(false)

    suspend fun openOrderScreen() {
        val cameraConfig = CameraConfig(args.dependencies, 1)
        // The order screen is opened first so that the camera screen is pushed on top of it.
        router.navigateTo(
            screenId = "OrderScreen",
            arguments = ScreenOptions(false)
        )
        router.push(CameraProvider.screen(), cameraConfig)
    }
}
