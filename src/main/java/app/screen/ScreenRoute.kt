package app.screen

import app.backstack.KeepAliveComponent

/** A screen a provider builds lazily, under the names its openers read it by ([route], [url]). */
class ScreenRoute(val component: KeepAliveComponent) {
    val route: KeepAliveComponent get() = component
    val url: KeepAliveComponent get() = component
}
