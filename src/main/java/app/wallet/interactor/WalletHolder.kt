package app.wallet.interactor

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.events3.IncomingPublicEvent
import app.navigation.Navigator
import app.ui.wallet.request.WalletArgs

/** Closes the screen it controls by going back on its navigator. */
class ScreenController(private val onClose: () -> Unit) {
    constructor(navigator: Navigator) : this(navigator::back)

    fun close() = onClose()
}

/** The router a wallet screen closes with. */
class WalletRouter(@JvmField val controller: ScreenController) {
    /** A missing ROUTER entry, or one that is not a Backstack, throws "Argument not found". */
    constructor(args: WalletArgs) : this(
        (args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack)
            ?.let { router -> ScreenController { router.popTop() } }
            ?: throw IllegalArgumentException("Argument not found")
    )
}

/** The wallet screen's interactor: its router, and the text and string resource it shows. */
class WalletHolder(@JvmField val router: WalletRouter) : IncomingPublicEvent() {
    var title: String? = null
        private set
    var subtitle: Int? = null
        private set

    constructor(router: WalletRouter, subtitle: Int?, title: String?) : this(router) {
        this.title = title
        this.subtitle = subtitle
    }
}
