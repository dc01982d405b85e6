package app.dispatch5

// Every mode forwards the changed address to the view model.
internal class AddressCallback(
    private val viewModel: OrderScreenViewModel,
    private val mode: Int,
) : (Any, Int) -> Unit {
    override fun invoke(
        address: Any,
        index: Int,
    ) {
        // The mode has no effect here. Every value replaces the address at index.
        when (mode) {
            0 -> viewModel.replaceAddress(index, address)
            1 -> viewModel.replaceAddress(index, address)
            else -> viewModel.replaceAddress(index, address)
        }
    }
}
