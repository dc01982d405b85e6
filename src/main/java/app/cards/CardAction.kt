package app.cards

import app.payment.model.Card

/** Changes to [CardsState]. */
sealed class CardAction : app.state.Action()

/** Marks the card with [id] selected and clears any other selection. */
data class SelectCard(val id: String?) : CardAction()

/** Replaces the list of cards. */
data class SetCards(val cards: List<Card>) : CardAction()

/** Forgets the card chosen for payment. */
object ClearSelection : CardAction()
