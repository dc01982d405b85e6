package app.state.interactor

/** The state screen's interactor: what runs when it closes. */
class StateHolder(private val close: () -> Unit) {
    fun onClose() = close()
}
