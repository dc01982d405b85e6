package dialog.event

/** An answer of a dialog. */
interface DialogEvent

object DialogConfirmed : DialogEvent

object DialogDismissed : DialogEvent
