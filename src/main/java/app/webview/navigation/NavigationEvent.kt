package app.webview.navigation

/** What the web page reports about its own bottom sheet: the page sheet's open or closed state. */
typealias NavigationEvent = app.bottomsheet2.SheetState
