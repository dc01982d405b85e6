package app.bramelin

/**
 * Event sent from the ticket editor's UI.
 */
abstract class EditorEvent : app.state.Action()
