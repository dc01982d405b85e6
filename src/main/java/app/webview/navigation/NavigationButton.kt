package app.webview.navigation

/** A button the web page asks the native bar to show: back, close, or the notifications bell. */
enum class NavigationButton {
    BACK,
    CLOSE,
    NOTIFY,
}
