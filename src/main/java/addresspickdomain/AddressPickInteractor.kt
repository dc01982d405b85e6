package addresspickdomain

import app.address3.Address
import app.address3.AddressType
import app.events3.AddressStore
import app.events3.ViewModelScope
import coordinates.LatLng2
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow

/** The address picker's router: its navigator, and how the address search screen is opened. */
class AddressPickRouter(
    @JvmField val navigator: navigation.Navigator,
    private val searchOpener: (String?, LatLng2?, String?, AddressType, Any?) -> Unit,
) {
    /** Opens the address search prefilled with text, point and entrance for the field of [type]; [callback] gets the result. */
    fun openAddressSearch(text: String?, point: LatLng2?, entrance: String?, type: AddressType, callback: Any?) =
        searchOpener(text, point, entrance, type, callback)
}

/**
 * The address picker's interactor: the field type being edited, the destination chosen so far,
 * and where a changed address goes.
 */
class AddressPickInteractor(
    @JvmField val router: AddressPickRouter,
    @JvmField val onAddressChanged: (Address?, AddressType) -> Unit,
    /** Finds the addresses matching a query typed into the field. */
    @JvmField val search: suspend (String) -> List<app.address3.CommonAddressInfo>,
    initialType: AddressType,
) : ViewModelScope(), AddressStore {
    @JvmField
    val addressType = MutableStateFlow(initialType)

    @JvmField
    val destination = AtomicReference<Address?>(null)

    /** Applies [address] (with [entrance] when given) to the field of [type], then hands it to [callback]. */
    fun selectAddress(type: AddressType, address: Address, entrance: String?, comment: String?, callback: ((Any?) -> Unit)?) {
        val chosen = if (entrance != null) address.copy(entrance = entrance) else address
        if (type == AddressType.DESTINATION) destination.set(chosen)
        onAddressChanged(chosen, type)
        callback?.invoke(chosen)
    }
}
