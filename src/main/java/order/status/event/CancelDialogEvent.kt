package order.status.event

/** An answer of the cancel-order dialog. */
sealed interface CancelDialogEvent

object CancelConfirmed : CancelDialogEvent

object CancelDismissed : CancelDialogEvent

/** The action that shows the cancel-order dialog. */
class ShowCancelDialog
