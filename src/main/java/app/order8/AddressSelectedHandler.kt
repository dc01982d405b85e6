/*
 * Launches an AddressLoader on the view model's scope, so the caller returns before the callback
 * and the address update run.
 */
package app.order8

import app.model3.OrderAddressSharedModel
import kotlinx.coroutines.launch

class AddressSelectedHandler(
    private val viewModel: OrderViewModel,
    private val callback: Function2<Any?, Any?, Any?>,
    private val isAdress: Boolean,
    private val requestId: Int,
) {
    operator fun invoke(address: OrderAddressSharedModel){
        viewModel.scope.launch { AddressLoader(address, callback, isAdress, viewModel, requestId).invoke() }
    }

}
