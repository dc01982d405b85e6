/*
 * History event carrying the new MapModel for HistoryState's mapType field.
 */
package app.history2

import map.MapModel

class MapTypeChanged(val mapType: MapModel) : HistoryEvent()
