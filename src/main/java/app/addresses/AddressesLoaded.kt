package app.addresses

import app.store.Action

/**
 * Store action that carries the whole loaded address list.
 */
class AddressesLoaded (
    val addresses: List<AddressItem>
): Action()
