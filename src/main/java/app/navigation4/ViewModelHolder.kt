package app.navigation4

import app.address.type.OrderAddressType
import app.events3.AddressStore
import app.events3.ViewModelScope
import settings.NavigationHolder

/** The address-type picker's interactor: the route it edits and the address type it starts from. */
class ViewModelHolder(
    val holder: NavigationHolder,
    val route: Any?,
    val addressType: OrderAddressType,
) : ViewModelScope(), AddressStore
