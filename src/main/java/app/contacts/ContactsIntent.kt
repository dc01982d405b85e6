package app.contacts

import androidx.compose.ui.text.input.TextFieldValue

/**
 * What the dynamic phone field asks of its view model (ReceiverDispatcher kind 3 handles them
 * under the names phoneui gives them).
 */
sealed class ContactsIntent {
    /** A number was picked from the phone's contacts; it is applied as pasted text. */
    data class ContactPicked(val text: String) : ContactsIntent()

    /** The field's text changed. */
    data class CommentChanged(val text: String) : ContactsIntent()

    /** The field changed, with its cursor and selection. */
    data class CommentFieldChanged(val value: TextFieldValue) : ContactsIntent() {
        val position: Int get() = value.selection.start
    }

    /** The field's action button, with the value handed to the interactor's action callback. */
    data class ActionClicked(val value: String) : ContactsIntent()
}
