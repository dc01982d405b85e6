package addressinputdomain

import app.address3.Address
import app.address3.AddressResult
import app.events3.AddressStore
import app.events3.ViewModelScope
import coordinates.LatLng2
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow

/** The address the input screen was opened with. */
class InitialAddress(@JvmField val text: String, @JvmField val point: LatLng2?)

class AddressInputArgs(@JvmField val navContext: Any?)

/** The address input screen's router: its navigator, its args, and its close flag. */
class AddressInputRouter(@JvmField val navigator: navigation.Navigator, @JvmField val args: AddressInputArgs) {
    @JvmField
    val closed = MutableStateFlow(false)
}

/**
 * The address input screen's interactor: the address it started from, the point the map opens at
 * without one, the suggestion last picked, and where the result goes.
 */
class AddressInputInteractor(
    @JvmField val initial: InitialAddress,
    @JvmField val fallbackPoint: LatLng2?,
    @JvmField val onResult: (AddressResult) -> Unit,
    @JvmField val router: AddressInputRouter,
) : ViewModelScope(), AddressStore {
    @JvmField
    val selectedAddress = AtomicReference<Address?>(null)
}
