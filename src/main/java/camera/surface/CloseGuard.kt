package camera.surface

/** Warns in the log when a resource that must be closed is collected while still open. */
interface CloseGuard {
    fun open()
    fun close()
    fun warnIfOpen()
}
