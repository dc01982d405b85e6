package app.ui4

/**
 * A labelled row of an address: its text is what the row shows.
 */
abstract class OrderRowContent {
    abstract val text: String
}
