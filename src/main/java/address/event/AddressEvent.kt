package address.event

/** An intent of the address editing screen. */
sealed interface AddressEvent

object AddressCloseClicked : AddressEvent

object AddressSaveClicked : AddressEvent

object AddressFocused : AddressEvent

object AddressBlurred : AddressEvent

class AddressTextChanged(@JvmField val text: String) : AddressEvent

object AddressSearchClicked : AddressEvent

object AddressMapClicked : AddressEvent

/** The actions that set the field's focus and text. */
class SetFocus(@JvmField val focused: Boolean)

class SetText(@JvmField val text: String)

/** The address being edited, as typed. */
class AddressText(@JvmField val text: String)

/** The address editing screen's state. */
data class AddressState(val address: AddressText, val focused: Boolean)
