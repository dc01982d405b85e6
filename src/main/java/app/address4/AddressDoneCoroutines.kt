package app.address4

/**
 * After a favourite address was saved, on the main thread: the opener's callback runs (its list
 * reloads) and the details screen closes.
 */
class AddressSavedCoroutine(private val viewModel: AddressViewModel) {
    fun run() {
        viewModel.callback()
        viewModel.dependencies.frameStack.back()
    }
}

/** After a favourite address was deleted, on the main thread: as [AddressSavedCoroutine]. */
class AddressDeletedCoroutine(private val viewModel: AddressViewModel) {
    fun run() {
        viewModel.callback()
        viewModel.dependencies.frameStack.back()
    }
}
