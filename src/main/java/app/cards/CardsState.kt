package app.cards

import app.payment.model.Card
import app.state.BaseState

/** The cards screen: the saved cards and the one chosen for payment. */
data class CardsState(
    val cards: List<Card>,
    val selectedCard: Card?,
) : BaseState()
