package app.webview.navigation

/** A button of the web screen's native bar, under the name the backstack's entries carry it. */
typealias NavigationTag = NavigationButton
