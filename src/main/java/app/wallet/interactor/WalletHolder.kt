package app.wallet.interactor

import app.events3.AddressStore
import app.navigation.Navigator

/** Closes the screen it controls by going back on its navigator. */
class ScreenController(private val onClose: () -> Unit) {
    constructor(navigator: Navigator) : this(navigator::back)

    fun close() = onClose()
}

/** The router a wallet screen closes with. */
class WalletRouter(@JvmField val controller: ScreenController)

/** The wallet screen's interactor: its router. */
class WalletHolder(@JvmField val router: WalletRouter) : AddressStore
