package ui.action

/**
 * Action of the intercity ticket editor.
 */
abstract class Action : app.state.Action()
