package app.multilambda

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.reflect.annotations.DialogBridge

/** The order context menu's interactor: it only closes the menu through its bridge. */
class OrderSheetBridge(val bridge: DialogBridge) : ViewModelScope(), AddressStore {
    fun exit() {
        bridge.exit()
    }
}
