package ui.action

/**
 * Flips whether the edited intercity ticket can be hidden.
 */
data object ToggleHideEnabled : Action()
