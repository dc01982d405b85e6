package app.webview.navigation

/** What the web page reports about its own bottom sheet. */
enum class NavigationEvent {
    BOTTOM_SHEET_OPENED,
    BOTTOM_SHEET_CLOSED,
}
