package family

import app.dispatch3.ScreenJob
import app.dispatch3.ScreenStore
import family.event.FamilyAccountState
import family.router.FamilyAccountRouter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The family account screen's store. */
class FamilyAccountViewModel(router: Any?, scope: CoroutineScope) :
    ScreenStore<FamilyAccountState>(FamilyAccountState(null, emptyList()), router, scope) {

    /** Opens the add-card flow for the family account. */
    fun navigateToAddCard() {
        (router as FamilyAccountRouter).openAddCard()
    }

    /** Deletes the family account, then leaves the screen. */
    fun deleteZalveTix() {
        (router as FamilyAccountRouter).deleteAccount()
    }
}

/** Loads the family account again. */
class FamilyRefreshJob(viewModel: FamilyAccountViewModel, continuation: Continuation<*>?) : ScreenJob(viewModel)

/**
 * The family screen's callbacks: kind 0 gets the card added by the add-card flow, kind 1 the invite
 * text typed in the invite sheet; both land in the store's state or effects.
 */
class FamilyCallback(private val viewModel: FamilyAccountViewModel, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.state.value = viewModel.state.value.copy(selectedCard = value)
            else -> viewModel.sendEffect(appevents.TextSubmitted(value as? String ?: ""))
        }
    }
}
