package welcomedomain

import app.events3.AddressStore
import app.events3.ViewModelScope
import noticedomain.ScreenOutput

/** The welcome screen's interactor: it reports the screen closed. */
class WelcomeInteractor(@JvmField val output: ScreenOutput) : ViewModelScope(), AddressStore
