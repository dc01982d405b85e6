package shortcuts

/** Actions that the info screen's action button runs: registered by the host that opens it. */
object Shortcuts {
    @JvmField
    var action: (() -> Unit)? = null

    @JvmStatic
    fun run() {
        action?.invoke()
    }
}
