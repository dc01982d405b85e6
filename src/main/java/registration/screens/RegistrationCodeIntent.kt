package registration.screens

/** What the registration code screen asks of its view model. */
sealed class RegistrationCodeIntent {
    /** Go back to change the phone number. */
    class ChangePhone : RegistrationCodeIntent()

    /** The typed code changed. */
    data class ChangeCode(val digits: String) : RegistrationCodeIntent()

    /** Close the error overlay. */
    object DismissError : RegistrationCodeIntent()
}

/** One-off events of the registration code screen. */
sealed class RegistrationCodeSideEffect {
    /** Show [message] over the screen. */
    data class ShowError(val message: String) : RegistrationCodeSideEffect()
}
