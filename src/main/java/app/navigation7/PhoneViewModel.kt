package app.navigation7

import app.events3.AddressStore
import app.events3.ViewModelScope

/** The phone screen's interactor: the navigation it closes with and the phone number it shows. */
class PhoneViewModel(val holder: NavigationHolderState, val phone: String) : ViewModelScope(), AddressStore {
    /** Closes the phone screen. */
    fun close() = holder.exit()
}
