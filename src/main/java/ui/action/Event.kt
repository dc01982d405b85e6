package ui.action

/**
 * Event sent when the user confirms a ticket status dialog.
 */
abstract class Event : Action()
