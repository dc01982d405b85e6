package phoneui

// The phone field's intents under the names ReceiverDispatcher kind 3 gives them.
typealias PhoneIntent = app.contacts.ContactsIntent

typealias PhoneActionClicked = app.contacts.ContactsIntent.ActionClicked

typealias PhoneTextChanged = app.contacts.ContactsIntent.CommentChanged

typealias PhoneSelectionChanged = app.contacts.ContactsIntent.CommentFieldChanged

typealias PhonePasted = app.contacts.ContactsIntent.ContactPicked

/** The dynamic phone field's state under ReceiverDispatcher kind 3's name. */
typealias PhoneState = app.mask.MaskedInputState

/** The typed number changed (without its leading "+"). */
typealias PhoneChanged = app.mask.TextInserted

typealias SelectionMoved = app.mask.CursorMoved
