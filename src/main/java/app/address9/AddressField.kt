package app.address9

import text.DisplayText

/**
 * listItems is nullable yet defaults to an empty list, so null and empty both occur.
 */
data class AddressField(val fieldId: String, val addressName: DisplayText, val type: RentPhase, val addressId: String?, val subname: DisplayText? = null, val query: String = "", val isSelected: Boolean = false, val listItems: List<FoundAddress>? = emptyList())
