package app.bramelin

/**
 * Action that edits the ticket draft in the ticket editor.
 */
abstract class EditorAction : app.state.Action()
