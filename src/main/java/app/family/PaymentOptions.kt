package app.family

/** Cash as the way to pay. */
data class Cash(
    override val isSelected: Boolean,
    override val isEnabled: Boolean,
) : FamilyOption("id_cash") {
    override fun withState(isSelected: Boolean, isEnabled: Boolean): FamilyOption = copy(isSelected = isSelected, isEnabled = isEnabled)
}

/** A bank card as the way to pay, picked by its id (the branded card option). */
typealias CardOption = BrandedFamilyOption

/** A contractor (business) account as the way to pay, picked by its id. */
data class AccountOption(
    val accountId: String,
    val name: String,
    override val isSelected: Boolean,
    override val isEnabled: Boolean,
) : FamilyOption(accountId) {
    override fun withState(isSelected: Boolean, isEnabled: Boolean): FamilyOption = copy(isSelected = isSelected, isEnabled = isEnabled)
}
