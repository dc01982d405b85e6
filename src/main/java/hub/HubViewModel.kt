package hub

import app.bottomsheet.ServiceRegistry
import io.ktor.websocket.MultiRoleHolder

/** The hub screen's arguments: the services its router and the screens it opens come from. */
class HubArgs(@JvmField val navigationDependencies: ServiceRegistry)

/**
 * The hub screen's view model: [navigation] holds its arguments and the router they carry; the
 * hub opens the extras and details screens, and [dismiss] leaves it.
 */
class HubViewModel(@JvmField val navigation: MultiRoleHolder) {
    constructor(args: HubArgs) : this(MultiRoleHolder(args, args.navigationDependencies))

    fun dismiss() {
        (navigation.router as nav.Router).back()
    }
}
