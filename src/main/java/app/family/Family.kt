/*
 * A named family option; withState rebuilds it with new selected and enabled flags, keeping the
 * name.
 */
package app.family

data class Family(
    val name: String,
    override val isSelected: Boolean,
    override val isEnabled: Boolean,
) : FamilyOption("id_family") {

    override fun withState(isSelected: Boolean, isEnabled: Boolean): FamilyOption {
        return Family(name, isSelected, isEnabled)
    }
}
