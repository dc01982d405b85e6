/*
 * Action that carries a list of loaded address items.
 */
package app.addresses

import app.state.Action

class AddressesLoaded (
    val addresses: List<AddressItem>
): Action()
