package addressedit

/** The address being edited: its title (blank for a point on the map) and its entrance or comment. */
data class EditedAddress(val title: String = "", val entrance: String? = null)

/** The address edit screen. */
data class AddressEditState(val address: EditedAddress = EditedAddress())

/** What the address edit screen asks for. */
sealed interface AddressEditIntent {
    /** Pick the address again. */
    data object AddressClicked : AddressEditIntent
    data class EntranceChanged(val entrance: String) : AddressEditIntent
    data object Save : AddressEditIntent
}
