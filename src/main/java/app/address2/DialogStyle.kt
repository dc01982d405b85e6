package app.address2

/** A dialog's buttons (one button or confirm and cancel), under the name the dialog composable uses. */
typealias DialogStyle = AddressSheetState
