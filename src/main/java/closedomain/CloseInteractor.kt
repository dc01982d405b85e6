package closedomain

import app.dispatch2.ScreenArgsRouter
import app.events3.AddressStore
import app.events3.ViewModelScope

/** The interactor of a screen that can only be closed: the router it leaves with. */
class CloseInteractor(@JvmField val router: ScreenArgsRouter) : ViewModelScope(), AddressStore
