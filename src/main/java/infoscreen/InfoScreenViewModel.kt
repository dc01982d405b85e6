package infoscreen

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.navigation.router.RouterHolder

/** The notification permission dialog's view model: it keeps the dialog's router. */
class InfoScreenViewModel(val router: RouterHolder) : ViewModelScope(), AddressStore
