/*
 * Receives values and, chosen by caseIndex, updates AddressSearchStore and passes a derived value
 * to upstream.emit. Case 0 copies an address list into the store and emits FoundAddress items. The
 * other cases read the order-info map under the store's orderId. Case 2 saves the current order's
 * addresses in currentAddresses, so case 1's comparison reflects whatever case 2 last stored.
 */
package app.address.search

import app.address9.FoundAddress
import app.model3.AddressesListSharedModel
import app.model3.OrdersInfoMapSharedModel
import app.collections.i0
import app.collections.m0
import wi0.h_2

class PageFlowCollector(
    val upstream: h_2<Any?>,
    val session: AddressSearchStore,
    val caseIndex: Int,
) : h_2<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Case 0: addresses update
                val data = (value as AddressesListSharedModel).data
                // The store is refilled before emitting, so code reading session.addresses during
                // downstream handling sees this same list.
                session.addresses.clear()
                session.addresses.addAll(data)

                val transformed = data.m0()
                    .map { address ->
                        FoundAddress(
                            addressId = address.id,
                            name = address.name,
                            subname = address.subname,
                            distance = address.distance,
                        )
                    }
                    .i0()
                upstream.emit(transformed)
            }
            1 -> {
                // Case 1: order info update with addresses
                val map = (value as OrdersInfoMapSharedModel).map
                // A null orderId becomes -1, so the key is "-1"; an order with id 42 is looked up
                // as "42".
                val orderId = session.orderId ?: -1
                val orderInfo = map[orderId.toString()]

                // With no map entry, orderInfo is null, and its addresses then count as different
                // from any non-null currentAddresses.
                if (orderInfo?.addresses != session.currentAddresses &&
                    session.canSelectMultiple &&
                    session.selectedIndex != -1
                ) {
                    upstream.emit(value)
                }
            }
            2 -> {
                // Case 2: map to list of address IDs
                val map = (value as OrdersInfoMapSharedModel).map
                val orderId = session.orderId ?: -1
                session.currentAddresses = map[orderId.toString()]?.addresses

                val ids = session.currentAddresses?.map { it.address.id }
                upstream.emit(ids)
            }
            else -> {
                // Other cases: addresses of the current order
                val map = (value as OrdersInfoMapSharedModel).map
                val orderId = session.orderId ?: -1
                // As in cases 1 and 2, the map is looked up with the string form of orderId.
                val orderInfo = map[orderId.toString()]
                upstream.emit(orderInfo?.addresses)
            }
        }
    }
}
