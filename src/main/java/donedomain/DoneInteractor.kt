package donedomain

import app.events3.AddressStore
import app.events3.ViewModelScope
import noticedomain.ScreenOutput

/** The done screen's interactor: it reports the screen closed. */
class DoneInteractor(@JvmField val output: ScreenOutput) : ViewModelScope(), AddressStore
