package sheet

import app.events3.AddressStore
import app.events3.ViewModelScope

/** A bottom sheet's interactor: what runs when the sheet is dismissed. */
class SheetInteractor(@JvmField val onDismiss: () -> Unit) : ViewModelScope(), AddressStore
