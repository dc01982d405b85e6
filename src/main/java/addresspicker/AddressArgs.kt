package addresspicker

import addresses.AddressType
import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs
import app.dispatch2.ScreenArgsRouter
import app.events3.AddressStore
import app.events3.ViewModelScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the address input screen is opened with: the address shown first, the point it stands
 * for, where the entered address goes, and which end of the trip it is.
 */
class AddressArgs(
    dependencies: ServiceRegistry,
    @JvmField val address: String?,
    @JvmField val point: Any?,
    @JvmField val onResult: (Any?) -> Unit,
    @JvmField val type: AddressType,
) : ScreenArgs(dependencies)

class AddressRouter(args: AddressArgs) : ScreenArgsRouter(args)

/**
 * The address input screen's store (FlowFactory case 18): its router, the address and point it
 * was opened with, where the result goes, and the address type. [suggestions] holds the text
 * the field is filled with, starting from the given address.
 */
class AddressPickerStore(
    @JvmField val router: AddressRouter,
    @JvmField val address: String?,
    @JvmField val point: Any?,
    @JvmField val onResult: (Any?) -> Unit,
    @JvmField val addressType: AddressType,
) : ViewModelScope(), AddressStore {
    val suggestions = MutableStateFlow(address)
}
