package app.pagination

import app.model3.AddressesListSharedModel
import app.model3.OrdersInfoMapSharedModel
import app.model3.PickupPointsSharedModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards a value to [downstream] only when it matches [key]; [mode] selects the check:
 * - 0    : address list whose tag equals [key]
 * - 1    : orders map that does not contain [key]
 * - 2    : pickup points whose tag equals [key]
 * - else : orders map that contains [key]
 */
class KeyedFilterCollector(
    private val downstream: FlowCollector<Any?>,
    private val key: String,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value whose type does not match the mode throws ClassCastException instead of being
        // skipped.
        when (mode) {
            0 -> {
                if ((value as AddressesListSharedModel).tag == key) downstream.emit(value)
            }
            1 -> {
                val orders = (value as OrdersInfoMapSharedModel).map
                // Mode 1 passes maps that lack the key.
                if (!orders.keys.contains(key)) downstream.emit(value)
            }
            2 -> {
                if ((value as PickupPointsSharedModel).tag == key) downstream.emit(value)
            }
            else -> {
                val orders = (value as OrdersInfoMapSharedModel).map
                if (orders.keys.contains(key)) downstream.emit(value)
            }
        }
    }
}
