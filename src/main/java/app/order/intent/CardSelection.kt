/*
 * Internal card action that carries a single card id string.
 */
package app.order.intent

internal class CardSelection(
    val cardId: String
) : CardAction()
