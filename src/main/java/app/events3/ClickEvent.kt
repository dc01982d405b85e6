package app.events3

/** The update check found a newer version of the app. */
object ClickEvent : AppEvent() {
    @JvmField val instance: ClickEvent = this

    override fun toString(): String = "ClickEvent"
}
