package app.addressbook

import app.model3.FavoriteAddressSharedModel
import app.state.BaseState

/** The address book: the user's saved addresses (home, work and the others), and whether they load. */
data class AddressBookState(
    val addresses: List<FavoriteAddressSharedModel> = emptyList(),
    val isLoading: Boolean = false,
) : BaseState()
