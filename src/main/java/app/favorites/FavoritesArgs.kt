/*
 * Pairs the navigation registry with the optional address pick callback.
 */
package app.favorites

import app.address.search.AddressPickHandler
import app.bottomsheet.ServiceRegistry

internal data class Args(
    val navigationDependencies: ServiceRegistry,
    val setFavoriteAddressCallback: AddressPickHandler?
)
