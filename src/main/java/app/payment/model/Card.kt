/*
 * Immutable card value; withSelected returns a copy that differs only in isSelected and leaves the
 * original unchanged.
 */
package app.payment.model

import app.contracts.CardType

data class Card(
    val id: String?,
    val itemType: ItemType,
    val isSelected: Boolean,
    val name: String,
    val type: CardType
) {
    fun withSelected(selected: Boolean): Card = copy(isSelected = selected)
}
