package app.ui.screen

import app.address.state.AddressState

/** Click on an address row (R8 lambda group): [kind] 0 hands the clicked address on to [onSelect]. */
class AddressActionLambda(
    private val kind: Int,
    private val state: AddressState,
    private val onSelect: (Any?) -> Any?
) : (Any?) -> Any? {
    override fun invoke(address: Any?): Any? = when (kind) {
        else -> onSelect(address)
    }
}
