package dialogbuttons

/** A dialog's confirm and cancel buttons (texts and actions) under the name the cancel-order dialog uses. */
typealias DialogButtons = app.address2.ConfirmDialog
