package app.compose.screen

/** A screen that searches addresses as the user types: the results of [query] go to [onResult]. */
interface PrinonoViewModelScreen {
    fun search(source: String, filter: String?, query: String, onResult: (Any?) -> Any?)
}
