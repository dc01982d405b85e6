package app.address4

import address.model.Address
import app.events3.ViewModelContract
import app.events3.ViewModelScope
import app.model3.AddressSharedModel
import app.model3.FavoriteAddressSharedModel
import app.profile.actions.ProfileActions
import app.shared2.TaggedHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import address.event.AddressState as AddressFieldState
import address.event.AddressText
import address.event.SetFocus
import address.event.SetText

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

    /** The screen's router: the one its dependencies carry. */
    val router: Any? get() = dependencies.c

    /** The address field as typed (the given address's name at first) and whether it has focus. */
    val state = MutableStateFlow(AddressFieldState(AddressText(address?.name ?: ""), false))

    /** Folds a focus or text change of the field into [state]; other actions change nothing. */
    fun sendAction(action: Any) {
        state.update {
            when (action) {
                is SetFocus -> it.copy(focused = action.focused)
                is SetText -> it.copy(address = AddressText(action.text))
                else -> it
            }
        }
    }
}
