package app.phone

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.functions.ClickAction

/**
 * Holds an optional view model, the phone string and an optional dismiss action.
 */
class PhoneNavigation(val viewModel: PhoneViewModel?, val phone: String, val onDismiss: ClickAction?) : ViewModelScope(), AddressStore {
}
