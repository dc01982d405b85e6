package app.navigation4

import app.address.type.OrderAddressType
import app.bottomsheet.ServiceRegistry

/** What the address-type picker is opened with: the route and the address type to start from. */
class NavigationArgs(
    val navigationDependencies: ServiceRegistry,
    val route: Any?,
    val addressType: OrderAddressType,
)
