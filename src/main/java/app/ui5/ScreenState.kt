package app.ui5

/**
 * What the intercity ticket editor shows, e.g. its loaded ticket.
 */
abstract class ScreenState {
    /** Whether the editor's submit button takes taps; a state that can't be sent says no. */
    open val canSubmit: Boolean get() = true
}
