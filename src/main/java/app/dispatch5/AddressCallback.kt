package app.dispatch5

// Every mode forwards the changed address to the view model.
internal class AddressCallback(
    private val viewModel: OrderScreenViewModel,
    private val mode: Int,
) : (Int, Any) -> Unit {
    override fun invoke(
        index: Int,
        address: Any,
    ) {
        // The mode has no effect here. Every value replaces the address at index.
        when (mode) {
            0 -> viewModel.replaceComment(index, address)
            1 -> viewModel.replaceComment(index, address)
            else -> viewModel.replaceComment(index, address)
        }
    }
}
