/*
 * Takes the Router from the screen's service registry and turns order-screen actions into
 * back-stack moves: closing, opening the camera with a result callback, opening a container
 * screen, and returning a chosen id. navigateToResult and returnSelection both emit an event to
 * the order screen before they navigate.
 */
package app.order13

import kotlin.Unit

import app.events3.OrderTypeEvent

import wi0.MutableStateFlow

import app.bottomsheet.RouterKey
import app.backstack.Router
import app.camera.CameraConfig
import app.camera.CameraProvider
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import app.destinations.OfflineState
import app.events3.BooleanEvent

class OrderFlow(
    val args: ScreenArgs,
) {
    /**
     * getOrDefault returns null for a missing key, and the safe cast returns null for a non-Router
     * value, so both cases throw while the object is being constructed.
     */
    val router: Router = args.dependencies.services.getOrDefault(RouterKey.ROUTER, null) as? Router
        ?: throw IllegalArgumentException("Argument not found")
    private val busy = MutableStateFlow(false)

    /** A screen opened with [args]: the order's services and its id as the selected tariff. */
    constructor(args: OrderScreenArgsV2) : this(ScreenArgs(args.navigationDependencies, args.orderId))

    /** Emits when the screen asks to close. */
    val exitEvents = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Closes the screen: its frame leaves the top of the back stack. */
    fun exit() {
        router.popTop()
    }

    suspend fun navigateToResult(
        requestCode: Int,
        result: () -> Any?
    ) {
        val config = CameraConfig(
            dependencies = args.dependencies,
            requestCode = requestCode,
            onResult = result
        )
        // The camera config is built first; the order screen then receives BooleanEvent(false),
        // and only after that does navigation start.
        router.emitTo(SCREEN_ID, BooleanEvent(false))
        router.navigate(CameraProvider.getViewModel(), config)
    }

    /**
     * The given string is carried as the stackTrace of an OfflineState reason; the presenter
     * passes exception traces here.
     */
    fun openPhoto(photoId: String) {
        router.navigate(
            ContainerProvider.getContainer(),
            NavigationRequest(
                reason = OfflineState(
                    stackTrace = photoId,
                ),
                navigationDependencies = args.dependencies
            )
        )
    }

    /**
     * Sends the id to the order screen as an OrderTypeEvent's orderId, then navigates to the order
     * destination's key.
     */
    suspend fun returnSelection(tariffId: String) {
        router.run {
            emitTo(
                SCREEN_ID,
                OrderTypeEvent(
                    orderId = tariffId,
                )
            )
            navigateTo(
                OrderDestination.screen.key,
            )
        }
    }

    companion object {
        /**
         * Every event this class emits is addressed by this id.
         */
        private const val SCREEN_ID = "OrderScreen"
    }
}
