package app.events3

/** The update check found no newer version (or could not tell). */
object ViewEvent : AppEvent() {
    @JvmField val instance: ViewEvent = this

    override fun toString(): String = "ViewEvent"
}
