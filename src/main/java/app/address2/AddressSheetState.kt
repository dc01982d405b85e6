package app.address2

/**
 * The buttons a bottom sheet shows under its content, drawn by AddressSheetContent: one button
 * (SingleButtonDialog) or a confirm and cancel pair (ConfirmDialog).
 */
abstract class AddressSheetState
