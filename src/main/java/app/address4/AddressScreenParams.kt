/*
 * Carries what an address screen is opened with: navigation, type tag, callback, optional address
 * and id.
 */
package app.address4

import app.bottomsheet.ServiceRegistry as NavigationDependencies
import app.model3.AddressSharedModel

class AddressScreenParams(
    val navigationDependencies: NavigationDependencies,
    val addressType: String,
    val callback: () -> Unit,
    val address: AddressSharedModel?,
    val addressId: Long?,
)
