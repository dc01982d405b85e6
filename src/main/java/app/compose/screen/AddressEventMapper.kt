/*
 * Converts each CommonAddressInfo collected from upstream into an AddressField for the downstream
 * collector. A null value is passed on as null, and every non-null value is tagged as departure or
 * destination according to kind.
 */
package app.compose.screen

import address.AddressField
import address.AddressType
import address.CommonAddressInfo
import kotlinx.coroutines.flow.FlowCollector

class AddressEventMapper(
    private val downstream: FlowCollector<AddressField?>,
    private val owner: PrinonoViewModel,
    private val kind: Int
) : FlowCollector<CommonAddressInfo?> {
    override suspend fun emit(value: CommonAddressInfo?) {
        downstream.emit(
            if (value != null)
                AddressField(
                    id = value.id,
                    name = value.name,
                    parentName = value.parentName ?: "",
                    details = value.details,
                    type = when (kind) {
                        // Only kind 0 gives DEPARTURE; any other value gives DESTINATION, as with
                        // the 1 used for the destination stream.
                        0 -> AddressType.DEPARTURE
                        else -> AddressType.DESTINATION
                    },
                )
            else null)
    }
}
