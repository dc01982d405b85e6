package pickupstate

/** The pickup map draws the address map screen's state (the first commit's jobs beside it read MapScreenState). */
typealias PickupMapState = map.state.MapScreenState
