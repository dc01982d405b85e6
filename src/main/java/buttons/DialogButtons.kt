package buttons

/** The two buttons of an app alert dialog: their texts and what each does. */
class DialogButtons(
    val confirmText: String,
    val onConfirm: () -> Unit,
    val dismissText: String,
    val onDismiss: () -> Unit,
)
