package picker

import app.backstack.KeepAliveComponent
import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs
import app.dispatch2.ScreenArgsRouter
import app.events3.AddressStore
import app.events3.ViewModelScope

/**
 * The time picker's arguments: the services of the screen that opens it, what receives the picked
 * value, and the value and bounds the picker starts from.
 */
class PickerArgs(
    val navigationDependencies: ServiceRegistry,
    val callback: (Any?) -> Unit,
    val range: PickerRange = PickerRange(),
) : ScreenArgs(navigationDependencies) {
    val onPicked: (Any?) -> Unit get() = callback
}

/** The picker's starting value (hours, minutes, seconds) and its lower and upper bounds, when set. */
data class PickerRange(
    val hours: Int = 0,
    val minutes: Int = 0,
    val seconds: Int = 0,
    val minValue: Long? = null,
    val maxValue: Long? = null,
)

class PickerRouter(args: PickerArgs) : ScreenArgsRouter(args)

/** The picker screen's store: the range it shows, where the picked value goes, and its router. */
class PickerStore(
    @JvmField val range: PickerRange,
    @JvmField val onPicked: (Any?) -> Unit,
    @JvmField val router: PickerRouter,
) : ViewModelScope(), AddressStore, pickermodel.PickedValueReceiver {
    /** The confirmed value goes to the screen that opened the picker, and the picker leaves. */
    override fun picked(value: Any?) {
        onPicked(value)
        router.exit()
    }
}

/** The date picker screen. */
val pickerDestination: KeepAliveComponent by lazy { app.screens.ScreenFactory(6).invoke() as KeepAliveComponent }
