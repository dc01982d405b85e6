package noticedomain

import app.events3.AddressStore
import app.events3.ViewModelScope
import kotlinx.coroutines.flow.MutableStateFlow

/** What a closable screen reports to its host: [closed] turns true once it is done. */
class ScreenOutput {
    @JvmField
    val closed = MutableStateFlow(false)
}

/** The notice screen's interactor. */
class NoticeInteractor(@JvmField val output: ScreenOutput) : ViewModelScope(), AddressStore
