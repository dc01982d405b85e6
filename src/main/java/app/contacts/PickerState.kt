package app.contacts

/** The contact picker's state under the name its screen uses. */
typealias PickerState = contacts.ContactsPickerState
