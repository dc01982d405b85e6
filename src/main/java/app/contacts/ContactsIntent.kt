package app.contacts

import androidx.compose.ui.text.input.TextFieldValue

/** What the comment field with the contact picker asks of its view model. */
sealed class ContactsIntent {
    /** A number was picked from the phone's contacts. */
    data class ContactPicked(val phone: String) : ContactsIntent()

    /** The comment text changed. */
    data class CommentChanged(val comment: String) : ContactsIntent()

    /** The comment field changed, with its cursor and selection. */
    data class CommentFieldChanged(val value: TextFieldValue) : ContactsIntent()
}
