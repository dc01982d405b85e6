package app.favorites

import app.address4.AddressScreenKey
import app.address4.AddressScreenParams
import app.shared2.TaggedHolder

/**
 * The favourite address whose page the details screen opens: its saved type, or an empty type
 * when no favourite has [addressId].
 */
internal class DefaultFallbackHandler(private val viewModel: FavoritesViewModel, private val addressId: Long) {
    suspend fun invoke(): String =
        viewModel.userUseCase.getFavoriteAddresses().find { it.id == addressId }?.type ?: ""
}

/**
 * Opens the favourite address details screen for [addressType] (the favourite [addressId], or a
 * new one when it is null); [callback] runs when the screen has saved, so the list reloads.
 */
internal fun TaggedHolder.requestAddress(addressType: String, callback: () -> Unit, addressId: Long? = null) {
    val args = b as Args
    frameStack.push(AddressScreenKey, AddressScreenParams(args.navigationDependencies, addressType, callback, null, addressId))
}
