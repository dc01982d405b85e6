package family.delete.event

/** An answer of the delete-family-account screen. */
sealed interface DeleteAccountEvent

object DeleteConfirmed : DeleteAccountEvent

object DeleteCancelled : DeleteAccountEvent
