package routes

import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs
import app.events3.AddressStore
import app.events3.ViewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the dynamic phone field (phoneInputDynamicCompositeScreen, FlowFactory case 3) is opened with,
 * under FlowFactory's names: three display flags and the opener's three callbacks (see
 * [RouteCoordinatorImpl.onAction]).
 */
class RouteArgs(
    dependencies: ServiceRegistry,
    @JvmField val showRoutes: Boolean,
    @JvmField val showDashedPickup: Boolean,
    @JvmField val showDashedDestination: Boolean,
    @JvmField val onMapBack: Any?,
    @JvmField val onMarkerClick: Any?,
    @JvmField val onRoutesBack: Any?,
) : ScreenArgs(dependencies)

/**
 * The dynamic phone field's store: the callbacks and flags it was opened with, the values sent to
 * the field (its arguments' stream) and the further actions it reduces.
 */
class RouteCoordinatorImpl(
    @JvmField val onMapBack: Any?,
    @JvmField val onMarkerClick: Any?,
    @JvmField val onRoutesBack: Any?,
    @JvmField val isRoutesVisible: Boolean,
    @JvmField val isPickupDashed: Boolean,
    @JvmField val mapEvents: Flow<Any?>,
    @JvmField val isDestinationDashed: Boolean,
) : ViewModelScope(), AddressStore {
    @JvmField
    val markers = MutableSharedFlow<Any?>()

    @JvmField
    val title = MutableStateFlow("")

    fun routeTitle(): String = title.value

    // The dynamic phone field's intents (ReceiverDispatcher kind 3) name this store
    // phonedomain.PhoneInteractor: its action button and the number's validity go to the opener's
    // first and third callbacks, the number typed to the second (as the share-bonuses opener,
    // ParkingRequestCoroutine, hands only that one).
    @Suppress("UNCHECKED_CAST")
    val onAction: ((String) -> Any?)? get() = onMapBack as ((String) -> Any?)?

    @Suppress("UNCHECKED_CAST")
    val onValidChanged: ((Boolean) -> Any?)? get() = onRoutesBack as ((Boolean) -> Any?)?

    /** The number as last applied, digits only behind a leading "+". */
    @JvmField
    var input: String = ""

    /** Keeps the digits of [text] behind a "+", hands it to the opener and returns it as the current input. */
    @Suppress("UNCHECKED_CAST")
    fun applyInput(text: String): String {
        input = "+" + text.filter { it.isDigit() }
        (onMarkerClick as ((String) -> Any?)?)?.invoke(input)
        return input
    }
}
