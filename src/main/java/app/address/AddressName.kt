package app.address

import text.DisplayText

/** An address field's text: the address's name. */
data class AddressName(override val text: String) : DisplayText()
