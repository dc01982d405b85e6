package app.strings

import kz.taksiregion.client.R

/** The string resources the map screen formats its texts with. */
object Strings {
    /** "Driver arrival time: %1$s". */
    @JvmStatic
    fun arrivalTimeFormat(): Int = R.string.map_driver_arrival_time
}
