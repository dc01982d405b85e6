/*
 * Decides which address the screen shows and writes it to the view model's resultFlow. A pending
 * request is used unchanged. With no addressId, a fresh address is built from the type tag and the
 * initial address. Otherwise the favourite is looked up on IO, kept on the view model and mapped
 * to an Address.
 */
package app.address4

import address.model.Address
import address.model.AddressType
import app.model3.FavoriteAddressSharedModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressLoadCoroutine(private val viewModel: AddressViewModel) {

    suspend fun run() {
        val pendingRequest = viewModel.pendingRequest
        val resultFlow = viewModel.resultFlow
        if (pendingRequest != null) {
            resultFlow.value = pendingRequest
            return
        }

        if (viewModel.addressId == null) {
            var type = AddressType.OTHER
            val tag = viewModel.addressType
            // Only the exact tags "home" and "work" map to their types; any other tag falls back
            // to OTHER.
            if (tag == "home") {
                type = AddressType.HOME
            } else if (tag == "work") {
                type = AddressType.WORK
            }

            val initialAddress = viewModel.address
            // With no initial address, name and subname become empty strings.
            val address = Address(type, initialAddress?.name ?: "", initialAddress?.subname ?: "")
            resultFlow.value = address
            return
        }

        val favorite = withContext(Dispatchers.IO) { AddressLookupCoroutine(viewModel).run() } as FavoriteAddressSharedModel
        // Kept so that AddressSubmitCoroutine can rebuild and update this favourite later.
        viewModel.favorite = favorite

        var type = AddressType.OTHER
        val apiType = favorite.type
        if (apiType == "home") {
            type = AddressType.HOME
        } else if (apiType == "work") {
            type = AddressType.WORK
        }

        val orderAddress = favorite.orderAddressSharedModel
        val baseAddress = orderAddress.address
        // A null entrance or comment becomes an empty string.
        val address = Address(
            type,
            baseAddress.name,
            baseAddress.subname,
            orderAddress.entrance ?: "",
            orderAddress.comment ?: ""
        )
        viewModel.resultFlow.value = address
    }
}
