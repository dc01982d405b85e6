package alertdialog

/**
 * An alert shown over a screen: its icon (a drawable, or none), title, description, the dismiss
 * button's text (none hides it), the confirm button's text, and what closing it does.
 */
class AlertDialogData(
    val icon: () -> Int?,
    val title: () -> String,
    val description: () -> String,
    val dismissText: () -> String?,
    val confirmText: String,
    val dismiss: () -> Unit,
)

/** The alert dialog screen: the alert shown, or null when none is. */
data class AlertDialogScreenState(val dialogState: AlertDialogData? = null)
