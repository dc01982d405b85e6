/*
 * Wires the payment cards screen together. The interactor supplies load, select and add-card
 * operations as suspend functions. The view model starts from an empty CardsState with a shared
 * reducer. Three tasks run those operations and feed their results back as actions.
 */
package cards

import app.dispatch2.ScreenReducer
import app.dispatch2.ScreenTask
import app.events3.AddressStore
import app.events3.BaseViewModel
import app.events3.ViewModelScope
import cardsui.CardChosen
import cardsui.CardSelected
import cardsui.CardsLoaded
import cardsui.CardsState
import kotlin.coroutines.Continuation

/** The cards screen's interactor: loads the cards, selects one, and opens adding a card. */
class CardsInteractor(
    @JvmField val load: suspend () -> List<Any?>,
    @JvmField val select: suspend (cardId: String) -> Unit,
    @JvmField val addCard: suspend () -> Unit,
) : ViewModelScope(), AddressStore

/** The payment cards screen's view model (ReceiverDispatcher kind 17). */
class CardsViewModel(interactor: CardsInteractor) : BaseViewModel(CardsState(), reducer, interactor) {
    /**
     * A single reducer shared by every CardsViewModel instance.
     */
    private companion object {
        val reducer = ScreenReducer { state, action ->
            val s = state as CardsState
            // Any action other than CardsLoaded or CardChosen returns the state unchanged.
            when (action) {
                is CardsLoaded -> s.copy(cards = action.cards)
                is CardChosen -> s.copy(selectedId = action.cardId)
                else -> s
            }
        }
    }
}

class CardsLoadJob(private val vm: CardsViewModel, c: Continuation<*>?) : ScreenTask() {
    override suspend fun run() {
        // The loaded list replaces the state's cards as a whole; it is not merged with the old
        // list.
        vm.reduce(CardsLoaded((vm.interactor as CardsInteractor).load()))
    }
}

class CardSelectJob(private val vm: CardsViewModel, private val intent: CardSelected, c: Continuation<*>?) : ScreenTask() {
    override suspend fun run() {
        (vm.interactor as CardsInteractor).select(intent.cardId)
        // This runs only after select returns. If select throws, this line is never reached and
        // the previous selection stays.
        vm.reduce(CardChosen(intent.cardId))
    }
}

class CardAddJob(private val vm: CardsViewModel, c: Continuation<*>?) : ScreenTask() {
    /**
     * Nothing is reduced afterwards, so the card list changes only when a load task runs again.
     */
    override suspend fun run() {
        (vm.interactor as CardsInteractor).addCard()
    }
}
