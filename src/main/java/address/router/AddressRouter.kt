package address.router

import app.dispatch3.ScreenDependencies
import app.dispatch3.ScreenNavigation
import app.dispatch3.ScreenRouter

class AddressDependencies(origin: Any?) : ScreenDependencies(origin)

/** The address editing screen's router: the type of address edited, and where a picked address goes. */
class AddressRouter(
    navigation: ScreenNavigation<AddressDependencies>,
    @JvmField val addressType: String,
    @JvmField val onAddressPicked: (Any?) -> Unit,
) : ScreenRouter<AddressDependencies>(navigation)
