package app.backstack2

import app.webview.navigation.NavigationDataModel
import app.webview.navigation.NavigationTag

/** A backstack entry: the screen's url, its arguments (shown as its title) and its bar's buttons. */
internal fun NavigationDataModel(screenUrl: String, args: String, tags: List<NavigationTag>): NavigationDataModel =
    NavigationDataModel(screenUrl, args, tags)
