package webview

import app.events3.AddressStore
import app.events3.ViewModelScope
import dev.icerock.moko.resources.StringResource
import navigation.SimpleRouter

/** The web page screen's view model: its router, the page's url and its title. */
class WebViewViewModel(
    val router: SimpleRouter,
    val url: String,
    val title: StringResource?,
) : ViewModelScope(), AddressStore
