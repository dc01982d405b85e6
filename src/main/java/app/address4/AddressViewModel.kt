package app.address4

import address.model.Address
import app.events3.ViewModelContract
import app.events3.ViewModelScope
import app.model3.AddressSharedModel
import app.model3.FavoriteAddressSharedModel
import app.profile.actions.ProfileActions
import app.shared2.TaggedHolder
import kotlinx.coroutines.flow.MutableStateFlow

class AddressViewModel(
    val dependencies: TaggedHolder,
    val userUseCase: ProfileActions,
    val addressType: String,
    val address: AddressSharedModel?,
    val addressId: Long?,
    val callback: () -> Unit,
) : ViewModelScope(), ViewModelContract {

    /**
     * When set, overrides the initial or favorite address on submit.
     */
    var pendingAddress: AddressSharedModel? = null
    /**
     * Filled by AddressLoadCoroutine; required to update an existing favorite.
     */
    var favorite: FavoriteAddressSharedModel? = null
    /**
     * When set, load emits it instead of building or fetching.
     */
    var pendingRequest: Address? = null
    val resultFlow = MutableStateFlow<Address?>(null)
}
