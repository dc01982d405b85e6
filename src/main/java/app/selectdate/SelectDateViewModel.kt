package app.selectdate

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.model3.FavoriteAddressSharedModel
import app.profile.actions.ProfileActions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The picker's interactor (ScreenFactory kind 5): the items it offers are the passenger's favourite
 * addresses, which [load] fetches through the profile actions; [mode] is what the picker was
 * opened for.
 */
class SelectDateViewModel(
    val presenter: SelectDatePresenter,
    val mode: String,
    private val favoritesService: ProfileActions,
) : ViewModelScope(), AddressStore {

    private val _items = MutableStateFlow<List<FavoriteAddressSharedModel>>(emptyList())

    /** The items offered, empty until the first [load]. */
    val items: StateFlow<List<FavoriteAddressSharedModel>> = _items

    /** Fetches the items again. */
    suspend fun load() {
        _items.value = favoritesService.getFavoriteAddresses()
    }
}
