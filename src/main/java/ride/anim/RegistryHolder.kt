package ride.anim

import app.cargo.create.ListenerRegistry

/** Hands the location tracking's listener [registry] to its dispatcher. */
class RegistryHolder(@JvmField val registry: ListenerRegistry)
