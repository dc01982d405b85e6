package events

import app.order.intent.BonusesAction

/** Tracked when the saved card [cardId] is deleted. */
class DeleteCardEvent(@JvmField val cardId: String) : BonusesAction()
