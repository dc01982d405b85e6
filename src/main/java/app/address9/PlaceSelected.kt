package app.address9

import state.AddressListState

/** One picked place; [a] is its name (null while it has none). */
data class PlaceSelected(val a: String?) : AddressListState() {
    override val text: String get() = a.orEmpty()
}
