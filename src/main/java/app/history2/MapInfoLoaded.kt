/*
 * History event delivering GeneralMapInfo for HistoryState's nullable generalMapInfo field.
 */
package app.history2

import app.history.GeneralMapInfo

class MapInfoLoaded(val generalMapInfo: GeneralMapInfo) : HistoryEvent()
