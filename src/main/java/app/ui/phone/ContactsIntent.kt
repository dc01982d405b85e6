package app.ui.phone

/** What the user does on the contact's phone screen. */
sealed interface ContactsIntent {
    /** A contact was picked from the phone's contacts; [phone] is its number as stored. */
    data class ContactPicked(val phone: String) : ContactsIntent
    /** The country code button was tapped. */
    data object SelectCountry : ContactsIntent
    /** The phone field's text changed to [phone]. */
    data class PhoneChanged(val phone: String) : ContactsIntent
}
