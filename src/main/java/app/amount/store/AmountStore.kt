package app.amount.store

import app.amount.intent.AmountHidden
import app.amount.intent.AmountReset
import app.amount.intent.AmountSuggestion
import app.amount.intent.AmountText
import app.amount.interactor.AmountInteractor
import app.dispatch3.ScreenStore
import kotlinx.coroutines.CoroutineScope

/** An amount option offered on the screen. */
data class AmountOption(val id: String, val amount: Long)

/** The amount screen's state: the typed text, the options and the selected one, and whether edits are locked. */
data class AmountState(
    val text: String = "",
    val options: List<AmountOption> = emptyList(),
    val selectedId: String? = null,
    val isLocked: Boolean = false,
    val isHidden: Boolean = false,
)

class AmountStore(interactor: AmountInteractor, scope: CoroutineScope, initial: AmountState = AmountState()) :
    ScreenStore<AmountState>(initial, interactor, scope) {

    override fun reduce(state: AmountState, action: Any): AmountState = when (action) {
        AmountReset -> AmountState(options = state.options)
        AmountHidden -> state.copy(isHidden = true)
        is AmountText -> state.copy(text = action.text)
        is AmountSuggestion -> state.copy(text = action.value.toString())
        else -> state
    }

    /** Applies [option], with edits locked while it runs. */
    suspend fun applyOption(option: AmountOption) {
        state.value = state.value.copy(isLocked = true)
        try {
            (interactor as AmountInteractor).applyOption(option)
        } finally {
            state.value = state.value.copy(isLocked = false)
        }
    }
}
