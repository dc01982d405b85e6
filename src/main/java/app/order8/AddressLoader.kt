/*
 * Reports a selected order address's pickup point through the callback, then stores the address in
 * the view model.
 */
package app.order8

import app.model3.OrderAddressSharedModel

class AddressLoader(
    private val data: Any?,
    private val callback: Function2<Any?, Any?, Any?>,
    private val isAdress: Boolean,
    private val viewModel: OrderViewModel,
    private val requestId: Int
) {
    suspend operator fun invoke() {
        // Data of any other type makes this cast throw.
        val it = data as OrderAddressSharedModel
        callback.invoke(isAdress, it.pickupPointId)
        viewModel.updateAddress(requestId, it)
    }
}
