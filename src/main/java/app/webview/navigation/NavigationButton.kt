package app.webview.navigation

/** A button the web page asks the native bar to show (back, close, the notifications bell), as the page's link carries it. */
typealias NavigationButton = app.bottomsheet2.BonusPageButtonSharedModel
