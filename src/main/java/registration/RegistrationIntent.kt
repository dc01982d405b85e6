package registration

/** What the user does on the phone registration screen. */
sealed interface RegistrationIntent {
    data object Back : RegistrationIntent
    /** A document link of the agreement text; [link] is its key ("TERMS_OF_USE", ...). */
    data class OpenLink(val link: String) : RegistrationIntent
    data class PhoneChanged(val phone: String) : RegistrationIntent
    data object Continue : RegistrationIntent
}
