package app.address2

/**
 * One-button state, drawn by AddressSheetContent case 2 with ButtonStyles.first.
 */
class SingleButtonDialog(
    val confirmButtonText: String,
    val onConfirm: kotlin.Function0<Any?>?,
) : AddressSheetState()
