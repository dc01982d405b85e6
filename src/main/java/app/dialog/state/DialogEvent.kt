package app.dialog.state

/**
 * Action carrying only a dialog type; this class defines no equality of its own.
 */
class DialogEvent(val dialogType: DialogType) : Action()
