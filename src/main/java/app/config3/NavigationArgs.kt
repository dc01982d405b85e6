/*
 * Groups a service registry with two nullable values; RouterState reads only the registry.
 */
package app.config3

import address.AddressType
import app.actions2.MultiLambda
import app.bottomsheet.ServiceRegistry

class NavigationArgs(
    val navigationDependencies: ServiceRegistry,
    val config: MultiLambda?,
    val connectivity: AddressType?
)
