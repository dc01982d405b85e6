/*
 * Bundles the inputs for an address search screen: a ServiceRegistry, an optional order id, the
 * stop position, display flags and optional callbacks.
 */
package app.address.search

import app.bottomsheet.ServiceRegistry
import app.model3.OrderAddressSharedModel

/**
 * Only navigationDependencies is required; addressPosition defaults to 0 and each callback to
 * null, so a caller passes only what it uses.
 */
data class Args(
    val navigationDependencies: ServiceRegistry,
    val orderId: String? = null,
    val addressPosition: Int = 0,
    val canDisplayMultipleDestinationAddresses: Boolean = true,
    val favoriteAddressType: String? = null,
    val favoriteAddressCallback: ((Any?) -> Unit)? = null,
    val onDepartureAddressesChanged: ((Double, Double) -> Unit)? = null,
    val onAddDestinationAddress: (() -> Unit)? = null,
    val isAddDestinationAddressAvailable: Boolean = false,
    val setAddressCallback: ((OrderAddressSharedModel, Int) -> Unit)? = null,
    val onSingleAddressCallback: (() -> Unit)? = null,
)
