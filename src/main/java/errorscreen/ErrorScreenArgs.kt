package errorscreen

import app.bottomsheet.ServiceRegistry

/** Arguments of the error screen: what went wrong, and the services it finds its router in. */
class ErrorScreenArgs(
    @JvmField val reportMode: Any,
    @JvmField val navigationDependencies: ServiceRegistry,
)
