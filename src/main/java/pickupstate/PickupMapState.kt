package pickupstate

/** The pickup map draws the address map screen's state (the jobs beside it read MapScreenState). */
typealias PickupMapState = map.state.MapScreenState
