/*
 * Wraps one GeneralMapInfo value in a StyleValue subclass with no added logic.
 */
package map.state

import search.GeneralMapInfo

class GeneralMapInfoLoaded(
    val generalMapInfo: GeneralMapInfo
) : StyleValue()
