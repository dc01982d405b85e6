/*
 * Carries the service registry, address data and source, an untyped result callback and the
 * address type that AddressDetailsComponent reads.
 */
package address.details

import app.address3.AddressType
import app.address3.DetailsInfo
import app.address3.GeoPoint2
import app.bottomsheet.ServiceRegistry

internal class AddressDetailsArgs(
    val navigationDependencies: ServiceRegistry,
    val addressModel: DetailsInfo,
    val addressSource: GeoPoint2,
    val onResult: (Any?) -> Unit,
    val addressType: AddressType,
)
