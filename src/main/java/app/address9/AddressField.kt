package app.address9

import text.DisplayText

/**
 * listItems is nullable yet defaults to an empty list, so null and empty both occur.
 */
data class AddressField(val fieldId: String, val addressName: DisplayText, val type: RentPhase, val addressId: String?, val subname: DisplayText? = null, val query: String = "", val isSelected: Boolean = false, val listItems: List<FoundAddress>? = emptyList()) {
    /**
     * A field filled from an order's address: [comment] is shown under the name and [isSet] marks
     * it chosen; the order's other addresses are not listed in it.
     */
    constructor(id: String, orderAddress: DisplayText, type: RentPhase, addressId: String?, comment: String?, isSet: Boolean, currentAddresses: List<*>?) :
        this(id, orderAddress, type, addressId, comment?.let { app.address.AddressName(it) }, "", isSet, emptyList())
}
