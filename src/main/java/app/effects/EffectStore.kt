package app.effects

import app.effects.screen.MapScreen
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/** A link a screen asks to open. */
class EffectLink(private val address: String) {
    fun url(): String = address
}

/** Effect: open [link] in the browser. */
class ResultEffect(@JvmField val link: EffectLink)

/**
 * The rent-a-car screen's view model: its interactor ([MapScreen]) holds the screen's arguments and
 * shows its messages; the links it opens are reported through [tracker].
 */
class EffectStore(
    state: BaseState,
    reducer: AddressListView,
    interactor: MapScreen,
    private val tracker: suspend (EffectLink) -> Unit,
) : BaseViewModel(state, reducer, interactor) {
    /** Reports that [link] was opened. */
    suspend fun track(link: EffectLink) = tracker(link)
}
