package login.event

/** An intent of the login screen. */
sealed interface LoginEvent

object LoginCloseClicked : LoginEvent

object LoginSubmitClicked : LoginEvent

object LoginResendClicked : LoginEvent
