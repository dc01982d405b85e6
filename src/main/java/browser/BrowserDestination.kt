package browser

import app.dispatch3.ScreenKey

/** The in-app browser a link opens in (its arguments: app.compose.preview.UrlDestinationArgs). */
@JvmField
val browserDestination = ScreenKey("browser")
