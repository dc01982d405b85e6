package mapevents

import kotlinx.coroutines.flow.Flow
import map.MapEvent

/** The events a map screen's view model sends to its map (the pin reacts to them). */
typealias MapEventBus = Flow<MapEvent>
