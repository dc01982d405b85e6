package app.addcard.screen

/** Where the add-card web page stands: loading, shown, or failed to load. */
enum class ScreenState {
    LOADING,
    LOADED,
    ERROR,
}
