package cardsui

import app.state.Action
import app.state.BaseState

/** What the user does on the payment cards screen. */
sealed class CardsIntent

object CardsRefresh : CardsIntent()

class CardSelected(@JvmField val cardId: String) : CardsIntent()

object CardAddClicked : CardsIntent()

/** The cards screen's state. */
data class CardsState(
    @JvmField val cards: List<Any?> = emptyList(),
    @JvmField val selectedId: String? = null,
) : BaseState()

class CardsLoaded(@JvmField val cards: List<Any?>) : Action()

class CardChosen(@JvmField val cardId: String) : Action()
