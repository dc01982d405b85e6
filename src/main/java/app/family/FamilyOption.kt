package app.family

/**
 * A way to pay offered on the order's confirmation (cash, a card, a contractor or the family
 * account), with whether it is picked and whether it can be picked.
 */
sealed class FamilyOption(val id: String) {
    abstract val isSelected: Boolean
    abstract val isEnabled: Boolean

    /** The same option with the given flags. */
    abstract fun withState(isSelected: Boolean, isEnabled: Boolean): FamilyOption
}
