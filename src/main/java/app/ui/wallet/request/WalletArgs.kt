package app.ui.wallet.request

import app.bottomsheet.ServiceRegistry

/** What the wallet text screen (ScreenFactory kind 6) is opened with: its text and the string resource under it. */
class WalletArgs(
    val navigationDependencies: ServiceRegistry,
    val title: String?,
    val subtitle: Int?,
)
