package contacts

/**
 * The comment field with the contact picker: the text and cursor of the comment, whether it can
 * still be added to the order (the field is editable), and whether the contacts button is offered.
 */
data class ContactsPickerState(
    val commentValue: String = "",
    val cursorPosition: Int = 0,
    val isAddToOrderAvailable: Boolean = true,
    val showContactsButton: Boolean = false,
)
