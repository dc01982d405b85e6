package map.state

import mapdata.GeneralMapInfo

/**
 * Carries non-null map info, though State keeps generalMapInfo as nullable.
 */
class GeneralMapInfoLoaded(
    val generalMapInfo: GeneralMapInfo
) : StyleValue()
