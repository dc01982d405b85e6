/*
 * Carries an optional PhoneViewModel, the phone string and an optional dismiss action, all exposed
 * as plain Java fields.
 */
package app.phone

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.functions.ClickAction

class PhoneNavigation(@JvmField val viewModel: PhoneViewModel?, @JvmField val phone: String, @JvmField val onDismiss: ClickAction?) : ViewModelScope(), AddressStore {
}
