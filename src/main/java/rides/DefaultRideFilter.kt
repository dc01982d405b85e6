package rides

import app.rennero.PrinonoScreenState
import app.rennero.Starting

/** The available tickets screen's state before its first sync: starting. */
@JvmField
val DefaultRideFilter: PrinonoScreenState = Starting
