package app.flag.interactor

/** The flag screen's interactor: what runs when it is done. */
class FlagHolder(private val done: () -> Unit) {
    fun onDone() = done()
}
