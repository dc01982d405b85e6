package state

/** Whether the shared primary button takes clicks; a screen turns it off while it submits. */
object ButtonState {
    @JvmField
    @Volatile
    var enabled: Boolean = true
}
