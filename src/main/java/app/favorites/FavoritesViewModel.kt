/*
 * Keeps a state flow of favourite address models, filled from the profile actions when the view
 * model is created, and exposes it mapped to Address values. When a pick callback exists, choosing
 * a favourite sends that address back through the callback. Otherwise a page id is computed off
 * the main thread and an address request is opened with loadFavoriteAddresses passed along.
 */
package app.favorites

import app.address.search.AddressPickHandler
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.model3.FavoriteAddressSharedModel
import app.profile.actions.ProfileActions
import app.shared2.TaggedHolder
import app.ui4.requestAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class FavoritesViewModel(
    val settingsRepository: TaggedHolder,
    val setFavoriteAddressCallback: AddressPickHandler?,
    val userUseCase: ProfileActions
) : ViewModelScope(), AddressStore {

    /**
     * Starts empty, so collectors see an empty list until the first fetch completes.
     */
    private val favoritesFlow = MutableStateFlow(emptyList<FavoriteAddressSharedModel>())

    /**
     * A null address string becomes empty text, and lng is carried over as lon.
     */
    val stateCollector = favoritesFlow.map {
        it.map { addressShared ->
            Address(
                id = addressShared.id,
                address = addressShared.address ?: "",
                lat = addressShared.lat,
                lon = addressShared.lng
            )
        }
    }

    val hasCallback: Boolean = setFavoriteAddressCallback != null

    init {
        loadFavoriteAddresses()
    }

    fun loadFavoriteAddresses() {
        // Runs on IO, and each fetch replaces the whole list rather than merging into it.
        scope.launch(Dispatchers.IO) {
            val result = userUseCase.fetchFavoriteAddresses()
            favoritesFlow.value = result.data
        }
    }

    /** Hands the picked favourite to the address search that opened the list. */
    fun FavoriteAddressSharedModel.applyFavoriteAddress() {
        // Only the nested order address and comment are passed, with null as the third argument;
        // without a callback nothing happens.
        setFavoriteAddressCallback?.invoke(orderAddressSharedModel.address, orderAddressSharedModel.comment, null)
    }

    suspend fun favoriteAddress(addressId: Long) {
        // hasCallback is fixed at construction, so the branch never changes for one view model.
        if (hasCallback) {
            loadFavoriteAddress(addressId)
        } else {
            val pageId = withContext(Dispatchers.Default) {
                DefaultFallbackHandler(this@FavoritesViewModel, addressId).invoke()
            }
            settingsRepository.requestAddress(pageId, ::loadFavoriteAddresses, addressId = addressId)
        }
    }
}
