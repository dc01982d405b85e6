package app.family

import app.contracts.CardType

/**
 * A bank card offered as the way to pay: shown under its name with its brand's own icon (which the
 * payment row draws untinted), picked by its id.
 */
data class BrandedFamilyOption(
    val cardId: String,
    val name: String,
    override val isSelected: Boolean,
    override val isEnabled: Boolean,
    val brand: CardType,
) : FamilyOption(cardId) {

    /** The same card with the given flags. */
    override fun withState(isSelected: Boolean, isEnabled: Boolean): FamilyOption =
        copy(isSelected = isSelected, isEnabled = isEnabled)
}
