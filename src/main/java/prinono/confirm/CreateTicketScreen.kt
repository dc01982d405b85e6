/*
 * Holds the ticket creation sheet's lazily built key and the data it opens with.
 */
package prinono.confirm

import app.dispatch3.ScreenKey
import java.util.Calendar

/** The sheet that creates a carpool ticket. */
object CreateTicketScreen {
    val key = lazy { ScreenKey("prinono_create") }

    /**
     * Returns the Lazy itself, the same as key.
     */
    val screen get() = key
}

class CreateTicketParams(
    @JvmField val origin: Any?,
    @JvmField val mode: Any?,
    @JvmField val category: Any?,
    @JvmField val departureTime: Calendar,
    @JvmField val departure: Any?,
    @JvmField val destination: Any?,
)
