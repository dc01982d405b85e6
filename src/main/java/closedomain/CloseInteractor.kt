package closedomain

import app.events3.AddressStore
import app.events3.ViewModelScope

class CloseRouter(@JvmField val navigator: Any?)

/** The interactor of a screen that can only be closed. */
class CloseInteractor(@JvmField val router: CloseRouter) : ViewModelScope(), AddressStore
