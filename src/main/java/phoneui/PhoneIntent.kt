package phoneui

import app.state.Action
import app.state.BaseState

// The phone field's intents under the names ReceiverDispatcher kind 3 gives them.
typealias PhoneIntent = app.contacts.ContactsIntent

typealias PhoneActionClicked = app.contacts.ContactsIntent.ActionClicked

typealias PhoneTextChanged = app.contacts.ContactsIntent.CommentChanged

typealias PhoneSelectionChanged = app.contacts.ContactsIntent.CommentFieldChanged

typealias PhonePasted = app.contacts.ContactsIntent.ContactPicked

/** The phone entry screen's state: the number typed, the cursor, and the number already saved. */
data class PhoneState(
    @JvmField val phone: String = "",
    @JvmField val selection: Int = 0,
    @JvmField val savedPhone: String? = null,
) : BaseState()

/** The typed number changed (without its leading "+"). */
typealias PhoneChanged = app.mask.TextInserted

typealias SelectionMoved = app.mask.CursorMoved
