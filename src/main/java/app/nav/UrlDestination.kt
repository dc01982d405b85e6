/*
 * Bundles an optional router holder and loader with a URL, as a ViewModelScope implementing
 * AddressStore.
 */
package app.nav

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.navigation.router.RouterHolder
import app.web.UrlLoader

class UrlDestination(
    val dependencies: RouterHolder?,
    val loader: UrlLoader?,
    val url: String
) : ViewModelScope(), AddressStore
