package prinono.more

import app.dispatch3.ScreenKey

/** The sheet with more options of a carpool ticket. */
object MoreOptionsScreen {
    val key = lazy { ScreenKey("prinono_more") }
}

class MoreOptionsParams(@JvmField val origin: Any?, @JvmField val mode: Any?, @JvmField val ticketId: String?)
