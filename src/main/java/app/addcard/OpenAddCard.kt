/*
 * Add-card event subclass carrying a single address string, addCardUrl.
 */
package app.addcard

internal class OpenAddCard(val addCardUrl: String) : AddCardEvent()
